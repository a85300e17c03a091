// Stand-in for the runtime's service exception base: only the members this library uses.
package aws.smithy.kotlin.runtime

import aws.smithy.kotlin.runtime.http.HttpResponse

open class ServiceException(message: String?, cause: Throwable?) : RuntimeException(message, cause) {
    var response: HttpResponse? = null
    var errorCode: String? = null
    var errorMessage: String? = null
}
