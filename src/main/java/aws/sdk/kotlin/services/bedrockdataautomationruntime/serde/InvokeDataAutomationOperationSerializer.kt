/*
 * Builds the HTTP request for the synchronous InvokeDataAutomation call: a POST to the root path
 * whose JSON body holds one key, inputConfiguration. The steps are the same as in the asynchronous
 * serializer, except that the input is written by serializeSyncInputConfigurationDocument.
 */
package aws.sdk.kotlin.services.bedrockdataautomationruntime.serde

import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.InvokeDataAutomationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class InvokeDataAutomationOperationSerializer : HttpSerializer.NonStreaming<InvokeDataAutomationRequest> {
    override fun serialize(context: ExecutionContext, input: InvokeDataAutomationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeInvokeDataAutomationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-Empty body, and setMissing never overwrites a value
        // already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private fun serializeInvokeDataAutomationOperationBody(context: ExecutionContext, input: InvokeDataAutomationRequest): ByteArray {
    val serializer = JsonSerializer()
    val INPUTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("inputConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPUTCONFIGURATION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With a null inputConfiguration nothing is written inside the struct, so the body is the
        // empty object {}. When it is set, the sync input's own serializer decides its nested
        // keys.
        input.inputConfiguration?.let { field(INPUTCONFIGURATION_DESCRIPTOR, it, ::serializeSyncInputConfigurationDocument) }
    }
    return serializer.toByteArray()
}
