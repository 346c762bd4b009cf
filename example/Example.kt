// Example: processes a file at once, then starts an asynchronous job and reads its status and tags.
package example

import aws.sdk.kotlin.services.bedrockdataautomationruntime.BedrockDataAutomationRuntimeClient
import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.GetDataAutomationStatusRequest
import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.InputConfiguration
import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.InvokeDataAutomationAsyncRequest
import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.InvokeDataAutomationRequest
import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.ListTagsForResourceRequest
import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.OutputConfiguration
import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.SyncInputConfiguration
import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.Tag
import java.io.File

fun main(args: Array<String>) {
    // Exactly two arguments are required. Otherwise require throws IllegalArgumentException with
    // the usage text, before any client is built or file touched.
    require(args.size == 2) { "Usage: Example ENDPOINT_URL FILE" }
    val client = BedrockDataAutomationRuntimeClient(args[0])
    val file = File(args[1])

    // The synchronous call carries the whole file in the request, so readBytes loads it fully into
    // memory; a missing or unreadable file throws here before anything is sent.
    val result = client.invokeDataAutomation(InvokeDataAutomationRequest { inputConfiguration = SyncInputConfiguration { bytes = file.readBytes() } })
    println("Modality: ${result.semanticModality}")
    // outputSegments may be null, and then no segment lines are printed; each segment prints its
    // standard output followed by its custom output status.
    result.outputSegments?.forEach { println("Segment: ${it.standardOutput} (custom output: ${it.customOutputStatus})") }

    val arn = client.invokeDataAutomationAsync(
        InvokeDataAutomationAsyncRequest {
            inputConfiguration = InputConfiguration { s3Uri = "s3://example-input/${file.name}" }
            outputConfiguration = OutputConfiguration { s3Uri = "s3://example-output/" }
            tags = listOf(Tag { key = "source"; value = "example" })
        },
    ).invocationArn
    // The status is read once, right after the job is started, with no polling, so it reports
    // whatever state the job has at that moment.
    val status = client.getDataAutomationStatus(GetDataAutomationStatusRequest { invocationArn = arn })
    println("Job $arn: ${status.status}, output ${status.outputConfiguration?.s3Uri}")
    // The invocation ARN returned by the asynchronous call is also the resource whose tags are
    // listed; when tags is null, the template below prints "Tags: null".
    val tags = client.listTagsForResource(ListTagsForResourceRequest { resourceArn = arn }).tags
    println("Tags: ${tags?.joinToString { "${it.key}=${it.value}" }}")
}
