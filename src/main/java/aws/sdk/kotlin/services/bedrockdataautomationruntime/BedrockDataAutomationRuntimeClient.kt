/*
 * Sends four operations to one endpoint over HTTP. Each public method passes its request, plus a
 * serializer and deserializer made for that operation, to the shared execute path. execute
 * serializes the input into an HTTP request and stamps the X-Amz-Target header with the service
 * prefix and operation name. It then does one round trip on the engine created with the client,
 * reads the whole response body and hands it to the deserializer, which builds the typed response.
 * A fresh ExecutionContext is made for each call and is shared only by that call's serializer and
 * deserializer.
 */
package aws.sdk.kotlin.services.bedrockdataautomationruntime

import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.GetDataAutomationStatusRequest
import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.GetDataAutomationStatusResponse
import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.InvokeDataAutomationAsyncRequest
import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.InvokeDataAutomationAsyncResponse
import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.InvokeDataAutomationRequest
import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.InvokeDataAutomationResponse
import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.ListTagsForResourceRequest
import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.ListTagsForResourceResponse
import aws.sdk.kotlin.services.bedrockdataautomationruntime.serde.GetDataAutomationStatusOperationDeserializer
import aws.sdk.kotlin.services.bedrockdataautomationruntime.serde.GetDataAutomationStatusOperationSerializer
import aws.sdk.kotlin.services.bedrockdataautomationruntime.serde.InvokeDataAutomationAsyncOperationDeserializer
import aws.sdk.kotlin.services.bedrockdataautomationruntime.serde.InvokeDataAutomationAsyncOperationSerializer
import aws.sdk.kotlin.services.bedrockdataautomationruntime.serde.InvokeDataAutomationOperationDeserializer
import aws.sdk.kotlin.services.bedrockdataautomationruntime.serde.InvokeDataAutomationOperationSerializer
import aws.sdk.kotlin.services.bedrockdataautomationruntime.serde.ListTagsForResourceOperationDeserializer
import aws.sdk.kotlin.services.bedrockdataautomationruntime.serde.ListTagsForResourceOperationSerializer
import aws.smithy.kotlin.runtime.http.engine.HttpClientEngine
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Calls the service at endpointUrl, for example "http://127.0.0.1:8080". Each operation's error
 * reply is thrown as the modeled exception of its code.
 */
public class BedrockDataAutomationRuntimeClient(private val endpointUrl: String) {
    /**
     * One engine per client, reused by every operation this client sends.
     */
    private val engine = HttpClientEngine()

    public fun getDataAutomationStatus(input: GetDataAutomationStatusRequest): GetDataAutomationStatusResponse =
        execute("GetDataAutomationStatus", input, GetDataAutomationStatusOperationSerializer(), GetDataAutomationStatusOperationDeserializer())

    public fun invokeDataAutomationAsync(input: InvokeDataAutomationAsyncRequest): InvokeDataAutomationAsyncResponse =
        execute("InvokeDataAutomationAsync", input, InvokeDataAutomationAsyncOperationSerializer(), InvokeDataAutomationAsyncOperationDeserializer())

    public fun invokeDataAutomation(input: InvokeDataAutomationRequest): InvokeDataAutomationResponse =
        execute("InvokeDataAutomation", input, InvokeDataAutomationOperationSerializer(), InvokeDataAutomationOperationDeserializer())

    public fun listTagsForResource(input: ListTagsForResourceRequest): ListTagsForResourceResponse =
        execute("ListTagsForResource", input, ListTagsForResourceOperationSerializer(), ListTagsForResourceOperationDeserializer())

    /**
     * The type parameters tie the serializer to the request type and the deserializer to the
     * response type, so a mismatched pair does not compile.
     */
    private fun <I, O> execute(operation: String, input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        val context = ExecutionContext()
        val request = serializer.serialize(context, input)
        // The header is set after serialization; for example, invokeDataAutomation sends
        // "DataAutomationRuntimeService.InvokeDataAutomation".
        request.headers["X-Amz-Target"] = "$TARGET_PREFIX.$operation"
        val call = engine.roundTrip(endpointUrl, request)
        // The body is read in full before deserializing, and the deserializer also gets the call
        // so it can look at the status and headers.
        return deserializer.deserialize(context, call, call.response.body.readAll())
    }

    private companion object {
        /**
         * Joined to each operation name with a dot to form the target header value.
         */
        const val TARGET_PREFIX = "DataAutomationRuntimeService"
    }
}
