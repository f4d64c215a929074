/*
 * Shared helpers for the Robolectric tests. LoopbackServer is a JDK HttpServer on a free loopback
 * port. Its handler threads queue each request's path and agent, optionally wait on a latch, then
 * serve a registered body or a 404. awaitRequest and idleUntil step Robolectric's paused main
 * looper while polling, so app work and network threads both make progress.
 */
package com.selrelio.player

import android.content.Intent
import android.os.Looper
import com.selrelio.player.databinding.ActivityMainBinding
import com.sun.net.httpserver.HttpServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** An HTTP server on loopback that records each request's path and User-Agent. */
class LoopbackServer : AutoCloseable {
    /**
     * userAgent is null when the request carries no User-Agent header.
     */
    class Request(val path: String, val userAgent: String?)

    /**
     * Filled by handler threads and drained by awaitRequest on the test thread.
     */
    val requests = LinkedBlockingQueue<Request>()
    val bodies = HashMap<String, String>()
    /** Responses wait until this is counted down (or 10 s pass); a test may set it first. */
    var holdResponses = CountDownLatch(0)

    /**
     * Port 0 lets the system pick a free port, which url() reads back.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            requests.add(Request(exchange.requestURI.path, exchange.requestHeaders.getFirst("User-Agent")))
            // After 10 s the handler answers anyway, so a latch never counted down only delays
            // responses.
            holdResponses.await(10, TimeUnit.SECONDS)
            val body = bodies[exchange.requestURI.path]?.toByteArray()
            if (body == null) {
                // -1 sends a 404 with no body.
                exchange.sendResponseHeaders(404, -1)
            } else {
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.write(body)
            }
            exchange.close()
        }
        /**
         * A thread per exchange, so one held response does not block other requests.
         */
        executor = Executors.newCachedThreadPool()
        start()
    }

    fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    /** Runs the main looper until a request for the path arrives. */
    fun awaitRequest(path: String): Request {
        // Each round advances the looper 50 ms and waits up to 50 ms for a request. Requests for
        // other paths are taken from the queue and dropped.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            requests.poll(50, TimeUnit.MILLISECONDS)?.let { if (it.path == path) return it }
        }
        error("no request for $path reached the server")
    }

    override fun close() {
        // Frees handlers still waiting on the latch.
        holdResponses.countDown()
        server.stop(0)
    }
}

/** Runs the main looper until the condition holds. */
fun idleUntil(condition: () -> Boolean) {
    // Up to 600 rounds, each advancing the looper 50 ms and sleeping 10 ms of real time for
    // background threads.
    repeat(600) {
        if (condition()) return
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
    error("condition not met")
}

/** Opens the player as the main screen does: types the URL and agent and presses Play. */
fun openPlayerFromMain(url: String, agent: String): PlayerActivity {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val binding = ActivityMainBinding.bind(main.findViewById(R.id.main_root))
    binding.videoUrl.editText!!.setText(url)
    binding.videoAgent.editText!!.setText(agent)
    // Robolectric does not launch the next activity; it records the intent, which is taken from
    // the shadow and opened.
    binding.buttonPlay.performClick()
    return openPlayer(shadowOf(main).nextStartedActivity)
}

fun openPlayer(intent: Intent): PlayerActivity =
    Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
