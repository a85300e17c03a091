// Stand-in for the runtime's operation context; this library passes it on and reads nothing of it.
package aws.smithy.kotlin.runtime.operation

class ExecutionContext
