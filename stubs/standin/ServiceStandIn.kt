// Stand-in for the remote data automation service, which can't be had here: one small HTTP server
// on the JDK that answers the client's four operations on 127.0.0.1 and keeps jobs in memory.
package standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import java.time.Instant
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

private class ServiceError(val code: String, message: String) : Exception(message)

private class Job(val inputUri: String, val outputUri: String, val submitted: Instant, val tags: JsonNode)

class ServiceStandIn {
    private val mapper = ObjectMapper()
    private val jobs = ConcurrentHashMap<String, Job>()

    /** Listens on 127.0.0.1 at port, or at a free port when it is 0. */
    fun start(port: Int): HttpServer {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        // Answers any request with no credential or SigV4 signature check, which AWS services
        // require, and keeps jobs only in this process's memory, so they are gone after a restart.
        server.createContext("/") { exchange ->
            val (status, body) = try {
                val input = mapper.readTree(exchange.requestBody.readAllBytes()) ?: mapper.createObjectNode()
                200 to when (val operation = exchange.requestHeaders.getFirst("X-Amz-Target")?.substringAfterLast('.')) {
                    "InvokeDataAutomationAsync" -> invokeDataAutomationAsync(input)
                    "GetDataAutomationStatus" -> getDataAutomationStatus(input)
                    "InvokeDataAutomation" -> invokeDataAutomation(input)
                    "ListTagsForResource" -> listTagsForResource(input)
                    else -> throw ServiceError("UnknownOperationException", "Unknown operation $operation")
                }
            } catch (e: ServiceError) {
                exchange.responseHeaders.add("X-Amzn-ErrorType", e.code)
                400 to mapper.createObjectNode().put("__type", e.code).put("message", e.message)
            }
            val bytes = mapper.writeValueAsBytes(body)
            exchange.responseHeaders.add("Content-Type", "application/x-amz-json-1.1")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        return server
    }

    private fun invokeDataAutomationAsync(input: JsonNode): JsonNode {
        val inputUri = input.path("inputConfiguration").path("s3Uri").asText()
        val outputUri = input.path("outputConfiguration").path("s3Uri").asText()
        if (inputUri.isEmpty() || outputUri.isEmpty()) {
            throw ServiceError("ValidationException", "The input and output s3Uri must not be empty")
        }
        val arn = "arn:standin:data-automation:invocation/${UUID.randomUUID()}"
        jobs[arn] = Job(inputUri, outputUri, Instant.now(), input["tags"] ?: mapper.createArrayNode())
        return mapper.createObjectNode().put("invocationArn", arn)
    }

    private fun getDataAutomationStatus(input: JsonNode): JsonNode {
        val arn = input.path("invocationArn").asText()
        if (arn.isEmpty()) throw ServiceError("ValidationException", "invocationArn is required")
        val job = jobs[arn] ?: throw ServiceError("ResourceNotFoundException", "No invocation has the ARN $arn")
        val result = mapper.createObjectNode()
        if (job.inputUri.startsWith("s3://")) {
            result.put("status", "SUCCESS")
        } else {
            result.put("status", "CLIENT_ERROR").put("errorType", "InvalidInputUri")
                .put("errorMessage", "The input s3Uri ${job.inputUri} does not start with s3://")
        }
        val completed = Instant.now()
        result.put("jobSubmissionTime", job.submitted.toString()).put("jobCompletionTime", completed.toString())
            .put("jobDurationInSeconds", Duration.between(job.submitted, completed).seconds.toInt())
        result.putObject("outputConfiguration").put("s3Uri", "${job.outputUri.trimEnd('/')}/${arn.substringAfterLast('/')}/job_metadata.json")
        return result
    }

    /**
     * Returns only a modality guessed from leading bytes or the URI's extension, with NO_MATCH
     * custom output; it never reads an S3 object or extracts content as the service does.
     */
    private fun invokeDataAutomation(input: JsonNode): JsonNode {
        val config = input.path("inputConfiguration")
        if (config.hasNonNull("bytes") == config.hasNonNull("s3Uri")) {
            throw ServiceError("ValidationException", "Exactly one of bytes and s3Uri must be set")
        }
        val standardOutput = mapper.createObjectNode()
        if (config.hasNonNull("bytes")) {
            val bytes = Base64.getDecoder().decode(config.path("bytes").asText())
            standardOutput.put("modality", modalityOf(bytes)).put("sizeInBytes", bytes.size)
        } else {
            val uri = config.path("s3Uri").asText()
            standardOutput.put("modality", modalityOf(uri)).put("s3Uri", uri)
        }
        val result = mapper.createObjectNode().put("semanticModality", standardOutput.path("modality").asText())
        result.putArray("outputSegments").addObject()
            .put("customOutputStatus", "NO_MATCH").put("standardOutput", mapper.writeValueAsString(standardOutput))
        return result
    }

    private fun listTagsForResource(input: JsonNode): JsonNode {
        val arn = input.path("resourceArn").asText()
        val job = jobs[arn] ?: throw ServiceError("ResourceNotFoundException", "No resource has the ARN $arn")
        return mapper.createObjectNode().set<ObjectNode>("tags", job.tags)
    }

    // PDF, like anything not recognised, is a document.
    private fun modalityOf(bytes: ByteArray): String {
        fun startsWith(offset: Int, text: String) =
            bytes.size >= offset + text.length && String(bytes, offset, text.length, Charsets.ISO_8859_1) == text
        return when {
            startsWith(0, "\u0089PNG") || startsWith(0, "\u00FF\u00D8\u00FF") -> "IMAGE"
            startsWith(0, "RIFF") && startsWith(8, "WAVE") || startsWith(0, "ID3") || startsWith(0, "\u00FF\u00FB") -> "AUDIO"
            startsWith(4, "ftyp") -> "VIDEO"
            else -> "DOCUMENT"
        }
    }

    private fun modalityOf(s3Uri: String): String = when (s3Uri.substringAfterLast('.').lowercase()) {
        "png", "jpg", "jpeg" -> "IMAGE"
        "wav", "mp3" -> "AUDIO"
        "mp4" -> "VIDEO"
        else -> "DOCUMENT"
    }
}

fun main(args: Array<String>) {
    val port = requireNotNull(args.firstOrNull()?.toIntOrNull()) { "Usage: ServiceStandIn PORT" }
    val server = ServiceStandIn().start(port)
    println("Service stand-in listening on http://127.0.0.1:${server.address.port}")
}
