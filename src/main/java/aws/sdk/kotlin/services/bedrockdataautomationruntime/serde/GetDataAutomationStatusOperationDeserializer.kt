/*
 * Turns the HTTP reply of the status call into a GetDataAutomationStatusResponse, or throws a
 * typed exception. The deserializer class checks the status code first. A non-2xx reply goes to
 * throwGetDataAutomationStatusError, which reads the error code with RestJsonErrorDeserializer and
 * hands the payload to the matching exception deserializer. A 2xx body is read field by field into
 * a response builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.bedrockdataautomationruntime.serde

import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.AutomationJobStatus
import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.BedrockDataAutomationRuntimeException
import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.GetDataAutomationStatusResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Returns type Nothing, so every path ends in a throw. The call is copied with the payload
 * attached to its response, so the per-error deserializers and the metadata step get the same
 * bytes that were passed in.
 */
private fun throwGetDataAutomationStatusError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body itself can't be parsed, a base service exception wrapping the cause is
    // thrown. Its metadata comes from the response alone, with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = BedrockDataAutomationRuntimeException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Picks the exception by error code. For example, "ValidationException" yields whatever
    // ValidationExceptionDeserializer builds from the payload. An unknown code such as
    // "SomethingElse" yields a base exception that carries only the parsed message.
    val exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BedrockDataAutomationRuntimeException(errorDetails.message)
    }

    // The response and the parsed error details are attached as metadata on whichever exception
    // was chosen, before it is thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Reads one JSON object into the builder. Any key that is missing from the payload leaves that
 * builder property unset.
 */
private fun deserializeGetDataAutomationStatusOperationBody(builder: GetDataAutomationStatusResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are rebuilt on every call. SdkObjectDescriptor.build gives each field the index
    // that findNextFieldIndex later returns for its key.
    val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorMessage"))
    val ERRORTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorType"))
    val JOBCOMPLETIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("jobCompletionTime"))
    val JOBDURATIONINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("jobDurationInSeconds"))
    val JOBSUBMISSIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("jobSubmissionTime"))
    val OUTPUTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("outputConfiguration"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORMESSAGE_DESCRIPTOR)
        field(ERRORTYPE_DESCRIPTOR)
        field(JOBCOMPLETIONTIME_DESCRIPTOR)
        field(JOBDURATIONINSECONDS_DESCRIPTOR)
        field(JOBSUBMISSIONTIME_DESCRIPTOR)
        field(OUTPUTCONFIGURATION_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    // findNextFieldIndex returns null at the end of the object, which breaks the loop. A key with
    // no descriptor is skipped with skipValue rather than failing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                ERRORTYPE_DESCRIPTOR.index -> builder.errorType = deserializeString()
                // Both timestamps are read as ISO-8601 strings.
                JOBCOMPLETIONTIME_DESCRIPTOR.index -> builder.jobCompletionTime = deserializeInstant(TimestampFormat.ISO_8601)
                JOBDURATIONINSECONDS_DESCRIPTOR.index -> builder.jobDurationInSeconds = deserializeInt()
                JOBSUBMISSIONTIME_DESCRIPTOR.index -> builder.jobSubmissionTime = deserializeInstant(TimestampFormat.ISO_8601)
                // The nested object is read by a separate function on the same deserializer. That
                // function consumes the object, so the loop continues at the next key.
                OUTPUTCONFIGURATION_DESCRIPTOR.index -> builder.outputConfiguration = deserializeOutputConfigurationDocument(deserializer)
                // The status arrives as a JSON string and is mapped with
                // AutomationJobStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { AutomationJobStatus.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class GetDataAutomationStatusOperationDeserializer : HttpDeserializer.NonStreaming<GetDataAutomationStatusResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetDataAutomationStatusResponse {
        // Any status outside 200..299, such as 404 or 500, takes the throwing path. A null payload
        // is passed on as an empty byte array.
        if (call.response.status !in 200..299) {
            throwGetDataAutomationStatusError(context, call, payload ?: ByteArray(0))
        }
        val builder = GetDataAutomationStatusResponse.Builder()
        // With a null body, no fields are read, but correctErrors and build still run.
        if (payload != null) {
            deserializeGetDataAutomationStatusOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
