/*
 * Round-trips requests and responses through operation serializers and deserializers the way a
 * caller would. write serializes a request and checks the fixed JSON 1.1 request shape before
 * giving back the body text. read wraps a status, body and headers in an HttpCall and passes the
 * same bytes again as the payload. Most tests compare exact JSON text for requests and typed
 * fields for responses, and the last one calls a document deserializer directly.
 */
package aws.sdk.kotlin.services.translate.serde

import aws.sdk.kotlin.services.translate.model.DeleteParallelDataRequest
import aws.sdk.kotlin.services.translate.model.DeleteTerminologyRequest
import aws.sdk.kotlin.services.translate.model.Formality
import aws.sdk.kotlin.services.translate.model.GetTerminologyRequest
import aws.sdk.kotlin.services.translate.model.JobStatus
import aws.sdk.kotlin.services.translate.model.ParallelDataConfig
import aws.sdk.kotlin.services.translate.model.ParallelDataFormat
import aws.sdk.kotlin.services.translate.model.ParallelDataStatus
import aws.sdk.kotlin.services.translate.model.Profanity
import aws.sdk.kotlin.services.translate.model.TerminologyDataFormat
import aws.sdk.kotlin.services.translate.model.TooManyTagsException
import aws.sdk.kotlin.services.translate.model.UpdateParallelDataRequest
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

// Serializes as a caller does, checks the request line and header, and gives the JSON body.
fun <T> HttpSerializer.NonStreaming<T>.write(input: T): String {
    val request = serialize(ExecutionContext(), input)
    assertEquals(HttpMethod.POST, request.method)
    assertEquals("/", request.url.path.encoded)
    assertEquals("application/x-amz-json-1.1", request.headers["content-type"])
    // The cast assumes the serializer set a byte body; any other body makes it throw a
    // ClassCastException. The bytes decode as UTF-8, matching toByteArray in read.
    return String((request.body as HttpBody.Bytes).bytes)
}

// Hands a response, and its payload, to the deserializer as a caller does.
fun <T> HttpDeserializer.NonStreaming<T>.read(status: Int, body: String, headers: Headers = Headers()): T {
    val payload = body.toByteArray()
    // The same bytes go in both as the response body and as the payload argument, so a
    // deserializer sees the same text whichever it reads. Headers default to none.
    return deserialize(ExecutionContext(), HttpCall(HttpResponse(HttpStatusCode(status), headers, HttpBody.fromBytes(payload))), payload)
}

class OperationsTest {
    @Test
    fun deleteParallelData() {
        // The expected text is exact, with one key and no whitespace, so any change to key naming
        // or spacing fails here.
        assertEquals("""{"Name":"p1"}""", DeleteParallelDataOperationSerializer().write(DeleteParallelDataRequest { name = "p1" }))
        val response = DeleteParallelDataOperationDeserializer().read(200, """{"Name":"p1","Status":"DELETING"}""")
        assertEquals("p1", response.name)
        assertEquals(ParallelDataStatus.Deleting, response.status)
    }

    @Test
    fun deleteTerminology() {
        assertEquals("""{"Name":"t1"}""", DeleteTerminologyOperationSerializer().write(DeleteTerminologyRequest { name = "t1" }))
        // An empty 200 body must still give a response object, so this deserializer has to cope
        // with a zero-length payload.
        assertNotNull(DeleteTerminologyOperationDeserializer().read(200, ""))
    }

    @Test
    fun getTerminology() {
        val request = GetTerminologyRequest { name = "t1"; terminologyDataFormat = TerminologyDataFormat.Tmx }
        assertEquals("""{"Name":"t1","TerminologyDataFormat":"TMX"}""", GetTerminologyOperationSerializer().write(request))
        val response = GetTerminologyOperationDeserializer().read(200, """{"TerminologyProperties":{"Name":"t1","CreatedAt":1.5,
            "TargetLanguageCodes":["de","fr"],"TermCount":7,"Format":"CSV"},"TerminologyDataLocation":{"RepositoryType":"S3","Location":"t"},
            "AuxiliaryDataLocation":{"Location":"a"}}""")
        val properties = response.terminologyProperties!!
        // CreatedAt 1.5 is epoch seconds with a fraction, so the expected instant is 1500
        // milliseconds.
        assertEquals(Instant(java.time.Instant.ofEpochMilli(1500)), properties.createdAt)
        assertEquals(listOf("de", "fr"), properties.targetLanguageCodes)
        // TermCount 7 stays an Int and "CSV" maps to TerminologyDataFormat.Csv; the three values
        // are compared as one list.
        assertEquals(listOf("t1", 7, TerminologyDataFormat.Csv), listOf(properties.name, properties.termCount, properties.format))
        assertEquals(listOf("S3", "t", "a"), listOf(response.terminologyDataLocation?.repositoryType, response.terminologyDataLocation?.location, response.auxiliaryDataLocation?.location))
    }

    @Test
    fun importTerminology() {
        val response = ImportTerminologyOperationDeserializer().read(200, """{"TerminologyProperties":{"Name":"t1"},"AuxiliaryDataLocation":{"Location":"a"}}""")
        assertEquals("t1", response.terminologyProperties?.name)
        assertEquals("a", response.auxiliaryDataLocation?.location)
        // A 400 naming TooManyTagsException must raise that modeled type with its extra member,
        // ResourceArn, read from the same body as the message.
        val e = assertFailsWith<TooManyTagsException> {
            ImportTerminologyOperationDeserializer().read(400, """{"__type":"TooManyTagsException","Message":"tags","ResourceArn":"arn:t1"}""")
        }
        assertEquals("tags", e.message)
        assertEquals("arn:t1", e.resourceArn)
    }

    @Test
    fun updateParallelData() {
        val request = UpdateParallelDataRequest {
            name = "p1"
            clientToken = "c1"
            parallelDataConfig = ParallelDataConfig.Builder().apply { s3Uri = "s3://b"; format = ParallelDataFormat.Tsv }.build()
        }
        // The expected JSON orders top-level keys as ClientToken, Name, ParallelDataConfig and
        // nested ones as Format then S3Uri, so key order follows neither the request block nor the
        // assignment order above.
        assertEquals("""{"ClientToken":"c1","Name":"p1","ParallelDataConfig":{"Format":"TSV","S3Uri":"s3://b"}}""", UpdateParallelDataOperationSerializer().write(request))
        val response = UpdateParallelDataOperationDeserializer().read(200, """{"Name":"p1","Status":"ACTIVE","LatestUpdateAttemptStatus":"UPDATING","LatestUpdateAttemptAt":2}""")
        assertEquals("p1", response.name)
        assertEquals(ParallelDataStatus.Active, response.status)
        assertEquals(ParallelDataStatus.Updating, response.latestUpdateAttemptStatus)
        // LatestUpdateAttemptAt 2 is epoch seconds and is compared with the instant built from the
        // string "2".
        assertEquals(Instant.fromEpochSeconds("2"), response.latestUpdateAttemptAt)
    }

    @Test
    fun textTranslationJobPropertiesDocument() {
        // The body mixes cases the document deserializer must handle: an unregistered key holding
        // a nested array, object and null, a null inside a list, an empty list, whole and
        // fractional timestamps, and JobDetails keys out of their declared order.
        val json = """{"JobId":"j1","JobName":"n1","JobStatus":"COMPLETED_WITH_ERROR","DataAccessRoleArn":"arn:r","Message":"m",
            "JobDetails":{"TranslatedDocumentsCount":3,"DocumentsWithErrorsCount":1,"InputDocumentsCount":4},"Unknown":{"a":[1,{"b":null}]},
            "SourceLanguageCode":"en","TargetLanguageCodes":["de",null,"fr"],"TerminologyNames":[],"ParallelDataNames":["p1"],
            "SubmittedTime":1,"EndTime":2.5,"InputDataConfig":{"S3Uri":"s3://in","ContentType":"text/plain"},
            "OutputDataConfig":{"S3Uri":"s3://out"},"Settings":{"Formality":"FORMAL","Profanity":"MASK"}}"""
        val job = deserializeTextTranslationJobPropertiesDocument(JsonDeserializer(json.toByteArray()))
        assertEquals(listOf("j1", "n1", "arn:r", "m", "en"), listOf(job.jobId, job.jobName, job.dataAccessRoleArn, job.message, job.sourceLanguageCode))
        assertEquals(JobStatus.CompletedWithError, job.jobStatus)
        // The counts are given as TranslatedDocumentsCount 3, DocumentsWithErrorsCount 1 and
        // InputDocumentsCount 4, and must land in those properties whatever the key order.
        assertEquals(listOf(3, 1, 4), job.jobDetails!!.run { listOf(translatedDocumentsCount, documentsWithErrorsCount, inputDocumentsCount) })
        // ["de",null,"fr"] gives ["de","fr"] with the null dropped, and [] gives an empty list
        // rather than null.
        assertEquals(listOf(listOf("de", "fr"), listOf(), listOf("p1")), listOf(job.targetLanguageCodes, job.terminologyNames, job.parallelDataNames))
        assertEquals(listOf(Instant.fromEpochSeconds("1"), Instant.fromEpochSeconds("2.5")), listOf(job.submittedTime, job.endTime))
        assertEquals(listOf("s3://in", "text/plain", "s3://out"), listOf(job.inputDataConfig?.s3Uri, job.inputDataConfig?.contentType, job.outputDataConfig?.s3Uri))
        assertEquals(listOf(Formality.Formal, Profanity.Mask), listOf(job.settings?.formality, job.settings?.profanity))
    }
}
