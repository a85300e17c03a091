/*
 * Request carrying a name, a description, a ParallelDataConfig and a client token; the companion
 * invoke lets callers fill a Builder inside a block and returns the built request.
 */
package aws.sdk.kotlin.services.translate.model

class UpdateParallelDataRequest private constructor(builder: Builder) {
    val name: String? = builder.name
    val description: String? = builder.description
    val parallelDataConfig: ParallelDataConfig? = builder.parallelDataConfig
    val clientToken: String? = builder.clientToken
    companion object {
        operator fun invoke(block: Builder.() -> Unit): UpdateParallelDataRequest = Builder().apply(block).build()
    }
    class Builder {
        var name: String? = null
        var description: String? = null
        var parallelDataConfig: ParallelDataConfig? = null
        var clientToken: String? = null
        fun build(): UpdateParallelDataRequest = UpdateParallelDataRequest(this)
    }
}
