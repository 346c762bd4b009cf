/*
 * Writes an EventBridgeConfiguration as a JSON object with the single key eventBridgeEnabled.
 */
package aws.sdk.kotlin.services.bedrockdataautomationruntime.serde

import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.EventBridgeConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEventBridgeConfigurationDocument(serializer: Serializer, input: EventBridgeConfiguration) {
    // The JSON key name comes from JsonSerialName, not from the Kotlin property.
    val EVENTBRIDGEENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("eventBridgeEnabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTBRIDGEENABLED_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The flag is non-null in the model, so it is always written, false included, as in
        // {"eventBridgeEnabled":false}.
        field(EVENTBRIDGEENABLED_DESCRIPTOR, input.eventBridgeEnabled)
    }
}
