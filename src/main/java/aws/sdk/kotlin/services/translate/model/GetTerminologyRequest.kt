/*
 * Request naming a terminology with an optional TerminologyDataFormat; the companion invoke
 * configures a fresh Builder with the caller's block and builds it in one step.
 */
package aws.sdk.kotlin.services.translate.model

class GetTerminologyRequest private constructor(builder: Builder) {
    val name: String? = builder.name
    val terminologyDataFormat: TerminologyDataFormat? = builder.terminologyDataFormat
    companion object {
        operator fun invoke(block: Builder.() -> Unit): GetTerminologyRequest = Builder().apply(block).build()
    }
    class Builder {
        var name: String? = null
        var terminologyDataFormat: TerminologyDataFormat? = null
        fun build(): GetTerminologyRequest = GetTerminologyRequest(this)
    }
}
