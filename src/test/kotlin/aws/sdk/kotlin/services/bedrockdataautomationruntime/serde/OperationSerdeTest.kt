/*
 * Unit tests that run the serializers and deserializers directly, with no server. One test
 * compares the whole asynchronous request body with an exact JSON string, which pins both the
 * nesting and the key order. The other test feeds crafted 400 replies to the status deserializer.
 * It checks that each error code maps to its exception type, message and metadata, and that a body
 * that is not JSON gives the base exception with a cause.
 */
package aws.sdk.kotlin.services.bedrockdataautomationruntime.serde

import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.AccessDeniedException
import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.BedrockDataAutomationRuntimeException
import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.InputConfiguration
import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.InternalServerException
import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.InvokeDataAutomationAsyncRequest
import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.NotificationConfiguration
import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.OutputConfiguration
import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.ResourceNotFoundException
import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.Tag
import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.ThrottlingException
import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.TimestampSegment
import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.ValidationException
import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.VideoAssetProcessingConfiguration
import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.VideoSegmentConfiguration
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class OperationSerdeTest {
    @Test
    fun `the asynchronous request body carries every nested member`() {
        val request = InvokeDataAutomationAsyncRequest {
            inputConfiguration = InputConfiguration {
                s3Uri = "s3://in/clip.mp4"
                assetProcessingConfiguration {
                    video = VideoAssetProcessingConfiguration {
                        segmentConfiguration = VideoSegmentConfiguration.TimestampSegment(TimestampSegment { startTimeMillis = 10; endTimeMillis = 20 })
                    }
                }
            }
            outputConfiguration = OutputConfiguration { s3Uri = "s3://out/" }
            notificationConfiguration = NotificationConfiguration { eventBridgeConfiguration { eventBridgeEnabled = false } }
            tags = listOf(Tag { key = "k"; value = "v" })
        }
        // readAll returns the bytes of the built body; if it returned null, the test would fail at
        // the !! operator.
        val body = InvokeDataAutomationAsyncOperationSerializer().serialize(ExecutionContext(), request).body.readAll()!!

        // Top-level keys follow the order of the serializer's field calls, input, notification,
        // output, tags, rather than the order the request was built in. The nested segment shows
        // end before start, matching its serializer.
        assertEquals(
            """{"inputConfiguration":{"s3Uri":"s3://in/clip.mp4","assetProcessingConfiguration":{"video":{"segmentConfiguration":""" +
                """{"timestampSegment":{"endTimeMillis":20,"startTimeMillis":10}}}}},"notificationConfiguration":""" +
                """{"eventBridgeConfiguration":{"eventBridgeEnabled":false}},"outputConfiguration":{"s3Uri":"s3://out/"},""" +
                """"tags":[{"key":"k","value":"v"}]}""",
            body.decodeToString(),
        )
    }

    /**
     * Builds a 400 response and returns the ServiceException that the status deserializer throws.
     * The same bytes are given both as the response body and as the payload argument.
     */
    private fun statusError(body: String): ServiceException = assertThrows<ServiceException> {
        val call = HttpCall(HttpResponse(400, Headers(), HttpBody.fromBytes(body.encodeToByteArray())))
        GetDataAutomationStatusOperationDeserializer().deserialize(ExecutionContext(), call, body.encodeToByteArray())
    }

    @Test
    fun `each error code of a status reply becomes its exception`() {
        // NoSuchCodeException is a code with no branch of its own, so it checks the fallback to
        // the base exception, which keeps the parsed message.
        val modeled = mapOf(
            "ThrottlingException" to ThrottlingException::class,
            "AccessDeniedException" to AccessDeniedException::class,
            "InternalServerException" to InternalServerException::class,
            "ValidationException" to ValidationException::class,
            "ResourceNotFoundException" to ResourceNotFoundException::class,
            "NoSuchCodeException" to BedrockDataAutomationRuntimeException::class,
        )
        for ((code, type) in modeled) {
            // The error code travels in the body's __type key. Each case also checks that the code
            // appears in the exception's error metadata under ErrorCode.
            val ex = statusError("""{"__type":"$code","message":"because $code"}""")
            assertEquals(type, ex::class)
            assertEquals("because $code", ex.message)
            assertEquals(code, ex.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
        }
        // A body with a code but no message is enough for the Server error type to be recorded on
        // an InternalServerException.
        assertEquals(ServiceException.ErrorType.Server, statusError("""{"__type":"InternalServerException"}""").sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType])

        // The body is not JSON, so the error envelope fails to parse. The test expects the catch
        // branch's fixed message and a wrapped cause.
        val unreadable = statusError("<html>busy</html>")
        assertEquals(BedrockDataAutomationRuntimeException::class, unreadable::class)
        assertEquals("Failed to parse response as 'awsJson1_1' error", unreadable.message)
        assertNotNull(unreadable.cause)
    }
}
