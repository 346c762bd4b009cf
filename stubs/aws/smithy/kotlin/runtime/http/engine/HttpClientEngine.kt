// Stand-in for the runtime's HTTP engine: sends a built request on the JDK's java.net.http client.
package aws.smithy.kotlin.runtime.http.engine

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest

class HttpClientEngine {
    private val client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

    /**
     * Blocks and takes the endpoint apart; the runtime's engine roundTrip is a suspend function on
     * a built request.
     */
    fun roundTrip(endpointUrl: String, request: HttpRequestBuilder): HttpCall {
        val body = HttpRequest.BodyPublishers.ofByteArray(request.body.readAll() ?: ByteArray(0))
        val builder = HttpRequest.newBuilder(URI.create(endpointUrl.trimEnd('/') + request.url.path.encoded))
            .method(request.method.name, body)
        request.headers.entries.forEach { builder.header(it.key, it.value) }
        val response = client.send(builder.build(), java.net.http.HttpResponse.BodyHandlers.ofByteArray())
        val headers = Headers()
        response.headers().map().forEach { (name, values) -> values.firstOrNull()?.let { headers[name] = it } }
        return HttpCall(HttpResponse(response.statusCode(), headers, HttpBody.fromBytes(response.body())))
    }
}
