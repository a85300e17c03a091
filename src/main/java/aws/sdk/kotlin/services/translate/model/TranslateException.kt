/*
 * Base of every service error here; the one-argument constructor passes a null cause.
 */
package aws.sdk.kotlin.services.translate.model

import aws.smithy.kotlin.runtime.ServiceException

open class TranslateException(message: String?, cause: Throwable?) : ServiceException(message, cause) {
    constructor(message: String?) : this(message, null)
}
