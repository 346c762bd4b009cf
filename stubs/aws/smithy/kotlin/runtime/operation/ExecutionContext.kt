// Stand-in for the runtime's per-call context; nothing here reads from it.
package aws.smithy.kotlin.runtime.operation

class ExecutionContext
