/*
 * Request with only an optional name; the companion invoke runs the caller's block on a new
 * Builder and then builds an immutable instance.
 */
package aws.sdk.kotlin.services.translate.model

class DeleteTerminologyRequest private constructor(builder: Builder) {
    val name: String? = builder.name
    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeleteTerminologyRequest = Builder().apply(block).build()
    }
    class Builder {
        var name: String? = null
        fun build(): DeleteTerminologyRequest = DeleteTerminologyRequest(this)
    }
}
