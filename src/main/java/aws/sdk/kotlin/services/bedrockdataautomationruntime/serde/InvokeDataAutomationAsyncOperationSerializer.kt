/*
 * Turns an InvokeDataAutomationAsyncRequest into a POST to the root path with a JSON object as its
 * body. The public serializer sets the method and path, gets the body bytes from the private body
 * function, wraps them as the request body, and then adds the JSON 1.1 content type. The body
 * function declares the four top-level keys. It passes each nested value to that value's own
 * document serializer, so the nested layouts are defined in those functions rather than here.
 */
package aws.sdk.kotlin.services.bedrockdataautomationruntime.serde

import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.InvokeDataAutomationAsyncRequest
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

public class InvokeDataAutomationAsyncOperationSerializer : HttpSerializer.NonStreaming<InvokeDataAutomationAsyncRequest> {
    override fun serialize(context: ExecutionContext, input: InvokeDataAutomationAsyncRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeInvokeDataAutomationAsyncOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The content type is added only when the body is not HttpBody.Empty, and setMissing
        // leaves alone any Content-Type already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private fun serializeInvokeDataAutomationAsyncOperationBody(context: ExecutionContext, input: InvokeDataAutomationAsyncRequest): ByteArray {
    val serializer = JsonSerializer()
    val INPUTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("inputConfiguration"))
    val NOTIFICATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("notificationConfiguration"))
    val OUTPUTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("outputConfiguration"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    // The object descriptor registers all four field descriptors so the struct serializer knows
    // the object's shape. The descriptors are rebuilt on every call and carry only a kind and a
    // JSON key name.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPUTCONFIGURATION_DESCRIPTOR)
        field(NOTIFICATIONCONFIGURATION_DESCRIPTOR)
        field(OUTPUTCONFIGURATION_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    // A null member is skipped entirely rather than written as JSON null, and keys appear in the
    // order of these calls. For example, a request with only tags set becomes
    // {"tags":[{"key":"k","value":"v"}]}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.inputConfiguration?.let { field(INPUTCONFIGURATION_DESCRIPTOR, it, ::serializeInputConfigurationDocument) }
        input.notificationConfiguration?.let { field(NOTIFICATIONCONFIGURATION_DESCRIPTOR, it, ::serializeNotificationConfigurationDocument) }
        input.outputConfiguration?.let { field(OUTPUTCONFIGURATION_DESCRIPTOR, it, ::serializeOutputConfigurationDocument) }
        // Tags are written as a JSON array, and each element goes through serializeTagDocument in
        // list order.
        input.tags?.let { listField(TAGS_DESCRIPTOR, it, ::serializeTagDocument) }
    }
    return serializer.toByteArray()
}
