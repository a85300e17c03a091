/*
 * Checks how operation deserializers turn error responses into exceptions. A modeled code yields
 * its own exception class, and the code may come from the X-Amzn-ErrorType header or from a
 * "__type" with a namespace prefix. An unknown code yields the base TranslateException, and a body
 * that is not JSON fails with a parse error. Every response goes through the read helper from
 * OperationsTest.
 */
package aws.sdk.kotlin.services.translate.serde

import aws.sdk.kotlin.services.translate.model.InternalServerException
import aws.sdk.kotlin.services.translate.model.TooManyRequestsException
import aws.sdk.kotlin.services.translate.model.TranslateException
import aws.smithy.kotlin.runtime.http.Headers
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

class ErrorRulesTest {
    @Test
    fun modeledCodeBecomesItsExceptionType() {
        val cases = listOf(
            DeleteParallelDataOperationDeserializer() to "ConcurrentModificationException",
            DeleteTerminologyOperationDeserializer() to "ResourceNotFoundException",
            GetTerminologyOperationDeserializer() to "InvalidParameterValueException",
            ImportTerminologyOperationDeserializer() to "LimitExceededException",
            UpdateParallelDataOperationDeserializer() to "ConflictException",
        )
        // Each deserializer gets a 400 body naming one modeled code. The thrown exception's class
        // name, message, errorCode, errorMessage and recorded status must all match.
        for ((deserializer, code) in cases) {
            val e = assertFailsWith<TranslateException> {
                deserializer.read(400, """{"__type":"$code","Message":"went wrong"}""")
            }
            assertEquals(code, e::class.simpleName)
            assertEquals("went wrong", e.message)
            assertEquals(code, e.errorCode)
            assertEquals("went wrong", e.errorMessage)
            assertEquals(400, e.response?.status?.value)
        }
    }

    @Test
    fun codeFromHeaderOrWithNamespacePrefixMapsTheSameWay() {
        // Only the part before ':' counts, so this header value names TooManyRequestsException
        // even though the body is an empty object.
        val headers = Headers().apply { setMissing("X-Amzn-ErrorType", "TooManyRequestsException:http://internal/") }
        assertFailsWith<TooManyRequestsException> { GetTerminologyOperationDeserializer().read(429, "{}", headers) }
        assertFailsWith<InternalServerException> {
            UpdateParallelDataOperationDeserializer().read(500, """{"__type":"com.amazonaws.translate#InternalServerException"}""")
        }
    }

    @Test
    fun unknownCodeBecomesPlainTranslateException() {
        val e = assertFailsWith<TranslateException> {
            DeleteTerminologyOperationDeserializer().read(400, """{"code":"SomethingNewException","message":"new"}""")
        }
        // assertFailsWith also accepts subclasses, so this exact-class check is what proves no
        // modeled type was picked.
        assertEquals(TranslateException::class, e::class)
        assertEquals("SomethingNewException", e.errorCode)
        assertEquals("new", e.message)
    }

    @Test
    fun bodyThatIsNotJsonFailsToParse() {
        val e = assertFailsWith<TranslateException> { DeleteParallelDataOperationDeserializer().read(502, "<html>Bad Gateway</html>") }
        assertEquals("Failed to parse response as 'awsJson1_1' error", e.message)
        assertNotNull(e.cause)
        assertEquals(502, e.response?.status?.value)
    }
}
