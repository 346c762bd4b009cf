// Stand-in for the runtime's time package: instants are the JDK's.
package aws.smithy.kotlin.runtime.time

typealias Instant = java.time.Instant

enum class TimestampFormat { ISO_8601 }
