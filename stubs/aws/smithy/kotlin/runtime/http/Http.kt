// Stand-in for the runtime package aws.smithy.kotlin.runtime.http: only the members this library calls.
package aws.smithy.kotlin.runtime.http

import java.util.TreeMap

enum class HttpMethod { POST }

class HttpStatusCode(val value: Int)

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/**
 * One value per name here; the runtime's Headers keeps several per name.
 */
class Headers {
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)
    operator fun get(name: String): String? = values[name]
    fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }
}

sealed class HttpBody {
    object Empty : HttpBody()
    class Bytes(val bytes: ByteArray) : HttpBody()
    companion object {
        fun fromBytes(bytes: ByteArray): HttpBody = Bytes(bytes)
    }
}

data class HttpResponse(val status: HttpStatusCode, val headers: Headers, val body: HttpBody)

data class HttpCall(val response: HttpResponse)
