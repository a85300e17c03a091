/*
 * Immutable request holding an optional name; callers build it with the companion invoke, which
 * applies a configuration block to a fresh Builder.
 */
package aws.sdk.kotlin.services.translate.model

class DeleteParallelDataRequest private constructor(builder: Builder) {
    val name: String? = builder.name
    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeleteParallelDataRequest = Builder().apply(block).build()
    }
    class Builder {
        var name: String? = null
        fun build(): DeleteParallelDataRequest = DeleteParallelDataRequest(this)
    }
}
