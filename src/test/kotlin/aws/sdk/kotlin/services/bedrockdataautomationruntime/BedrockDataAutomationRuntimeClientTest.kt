/*
 * End-to-end tests that drive the client against a local server, which is started for each test
 * instance and stopped after each test. A helper starts an asynchronous job with every request
 * member set and returns its invocation ARN, which the tests then use for status and tag lookups.
 * Together the tests check the status reply, the not-found error, tag order and a synchronous
 * invocation on inline bytes. They also check that a request setting both bytes and an S3 URI is
 * rejected.
 */
package aws.sdk.kotlin.services.bedrockdataautomationruntime

import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.AutomationJobStatus
import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.CustomOutputStatus
import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.GetDataAutomationStatusRequest
import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.InputConfiguration
import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.InvokeDataAutomationAsyncRequest
import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.InvokeDataAutomationRequest
import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.ListTagsForResourceRequest
import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.NotificationConfiguration
import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.OutputConfiguration
import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.ResourceNotFoundException
import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.SemanticModality
import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.SyncInputConfiguration
import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.Tag
import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.TimestampSegment
import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.ValidationException
import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.VideoAssetProcessingConfiguration
import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.VideoSegmentConfiguration
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import standin.ServiceStandIn

class BedrockDataAutomationRuntimeClientTest {
    /**
     * start is given 0, and the client URL is built from the port the server reports, so the test
     * never fixes a port itself.
     */
    private val server = ServiceStandIn().start(0)
    private val client = BedrockDataAutomationRuntimeClient("http://127.0.0.1:${server.address.port}")

    /**
     * Stops the server after each test. JUnit creates a fresh class instance per test method, so
     * each test also gets a fresh server and client.
     */
    @AfterEach
    fun stop() = server.stop(0)

    /**
     * Sets input, output, notification and tags so that the job has every part filled in. The only
     * value kept from the reply is the invocation ARN, which later lookups use.
     */
    private fun startJob(): String = client.invokeDataAutomationAsync(
        InvokeDataAutomationAsyncRequest {
            inputConfiguration = InputConfiguration {
                s3Uri = "s3://in/clip.mp4"
                assetProcessingConfiguration {
                    video = VideoAssetProcessingConfiguration {
                        segmentConfiguration = VideoSegmentConfiguration.TimestampSegment(TimestampSegment { startTimeMillis = 0; endTimeMillis = 5000 })
                    }
                }
            }
            outputConfiguration = OutputConfiguration { s3Uri = "s3://out/" }
            notificationConfiguration = NotificationConfiguration { eventBridgeConfiguration { eventBridgeEnabled = true } }
            tags = listOf(Tag { key = "team"; value = "media" }, Tag { key = "stage"; value = "test" })
        },
    ).invocationArn

    @Test
    fun `an asynchronous job's status is read back`() {
        val status = client.getDataAutomationStatus(GetDataAutomationStatusRequest { invocationArn = startJob() })

        // The test expects the job to be finished by the first status read, with a completion time
        // not before submission and a recorded duration of 0 seconds.
        assertEquals(AutomationJobStatus.Success, status.status)
        assertTrue(status.outputConfiguration!!.s3Uri.startsWith("s3://out/"))
        assertFalse(status.jobCompletionTime!!.isBefore(status.jobSubmissionTime!!))
        assertEquals(0, status.jobDurationInSeconds)
    }

    @Test
    fun `the status of an unknown job is ResourceNotFoundException`() {
        // An ARN the server never issued must surface as the modeled ResourceNotFoundException
        // carrying the server's message, not as the base exception.
        val ex = assertThrows<ResourceNotFoundException> {
            client.getDataAutomationStatus(GetDataAutomationStatusRequest { invocationArn = "arn:unknown" })
        }
        assertEquals("No invocation has the ARN arn:unknown", ex.message)
    }

    @Test
    fun `a job's tags are listed`() {
        val tags = client.listTagsForResource(ListTagsForResourceRequest { resourceArn = startJob() }).tags!!

        // Tags must come back in the order they were sent, team before stage, compared as
        // key-value pairs.
        assertEquals(listOf("team" to "media", "stage" to "test"), tags.map { it.key to it.value })
    }

    @Test
    fun `a synchronous invocation gives the modality and segments of the bytes sent`() {
        // A short PDF-like byte string of 13 bytes, whose size is checked in the standard output
        // below.
        val pdf = "%PDF-1.7 tiny".encodeToByteArray()
        val response = client.invokeDataAutomation(InvokeDataAutomationRequest { inputConfiguration = SyncInputConfiguration { bytes = pdf } })

        assertEquals(SemanticModality.Document, response.semanticModality)
        val segment = response.outputSegments!!.single()
        assertEquals(CustomOutputStatus.NoMatch, segment.customOutputStatus)
        // The standard output is a JSON string, checked only for a sizeInBytes entry equal to the
        // number of bytes sent, which is 13 here.
        assertTrue(segment.standardOutput!!.contains("\"sizeInBytes\":${pdf.size}"))

        // Setting both bytes and s3Uri on one sync input is expected to be rejected as a
        // ValidationException.
        assertThrows<ValidationException> {
            client.invokeDataAutomation(InvokeDataAutomationRequest { inputConfiguration = SyncInputConfiguration { bytes = pdf; s3Uri = "s3://in/a.pdf" } })
        }
    }
}
