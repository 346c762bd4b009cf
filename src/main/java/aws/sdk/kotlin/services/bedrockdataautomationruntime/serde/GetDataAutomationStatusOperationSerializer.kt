/*
 * Builds the HTTP request for the status call: a POST to "/" whose JSON body holds only
 * invocationArn. serialize sets the method and path, gets the body bytes from the private function
 * below, and sets the JSON 1.1 content type when there is a body.
 */
package aws.sdk.kotlin.services.bedrockdataautomationruntime.serde

import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.GetDataAutomationStatusRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class GetDataAutomationStatusOperationSerializer : HttpSerializer.NonStreaming<GetDataAutomationStatusRequest> {
    override fun serialize(context: ExecutionContext, input: GetDataAutomationStatusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is always the root; nothing from the input is placed in the URL.
        builder.url.path.encoded = "/"
        val payload = serializeGetDataAutomationStatusOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves any Content-Type that is already on the builder in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private fun serializeGetDataAutomationStatusOperationBody(context: ExecutionContext, input: GetDataAutomationStatusRequest): ByteArray {
    val serializer = JsonSerializer()
    val INVOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("invocationArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INVOCATIONARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null invocationArn is left out, so the body becomes an empty JSON object rather than a
        // null field.
        input.invocationArn?.let { field(INVOCATIONARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
