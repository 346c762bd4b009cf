/*
 * Writes a NotificationConfiguration as a JSON object with one optional key,
 * eventBridgeConfiguration, whose content comes from its own document serializer. The asynchronous
 * request serializer passes this function as the writer for its notificationConfiguration field.
 */
package aws.sdk.kotlin.services.bedrockdataautomationruntime.serde

import aws.sdk.kotlin.services.bedrockdataautomationruntime.model.NotificationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeNotificationConfigurationDocument(serializer: Serializer, input: NotificationConfiguration) {
    val EVENTBRIDGECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("eventBridgeConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTBRIDGECONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null eventBridgeConfiguration gives {}. The serde test shows the set case as
        // {"eventBridgeConfiguration":{"eventBridgeEnabled":false}}.
        input.eventBridgeConfiguration?.let { field(EVENTBRIDGECONFIGURATION_DESCRIPTOR, it, ::serializeEventBridgeConfigurationDocument) }
    }
}
