/*
 * Tests HttpClient requests end to end against a JDK HttpServer on the loopback interface. A new
 * server is started before each test and stopped after it. The handler echoes the method, query,
 * Content-Type and body separated by '|', and answers 404 for paths ending in "missing". Each test
 * can therefore compare one string to see where its parameters ended up.
 */
package belrotia;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Runs requests against a tiny local server that echoes what arrived: "METHOD query|content type|body".
 */
public class HttpClientTest {

    private HttpServer server;
    private URI base;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and backlog 0 selects the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            final String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // A missing query or header is concatenated as the text "null", which the GET and
            // DELETE expectations rely on.
            final byte[] answer = (exchange.getRequestMethod() + " " + exchange.getRequestURI().getQuery() + "|"
                    + exchange.getRequestHeaders().getFirst("Content-Type") + "|" + body)
                    .getBytes(StandardCharsets.UTF_8);
            // The length is set before writing, so an empty body is sent with length 0.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().endsWith("missing") ? 404 : 200,
                    answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        // The trailing slash makes base.resolve("authToken") append to /rest/ instead of replacing
        // its last segment.
        base = URI.create("http://localhost:" + server.getAddress().getPort() + "/rest/");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * The status is checked before the body is read, so a wrong status fails first.
     */
    private static String call(final HttpRequest request, final int expectedStatus) throws Exception {
        final HttpClient.Response response = new HttpClient().execute(request);
        assertEquals(expectedStatus, response.getStatusCode());
        return new String(response.getEntity().getContent().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void postSendsFormParametersAsBodyAndQueryParametersInUri() throws Exception {
        final HttpPost post = new HttpPost(base.resolve("authToken"));
        post.addParameter("username", "jane doe");
        post.addParameter("password", "a&b=ü");
        post.addQueryParameter("checkIds", "1,2");

        // Form encoding: the space becomes '+', '&' becomes %26, '=' becomes %3D, and ü becomes
        // its UTF-8 bytes %C3%BC. The query parameter keeps its comma unencoded.
        assertEquals("POST checkIds=1,2|application/x-www-form-urlencoded; charset=UTF-8|"
                + "username=jane+doe&password=a%26b%3D%C3%BC", call(post, 200));
    }

    @Test
    public void parametersGoIntoUriWhenThereIsNoFormBody() throws Exception {
        final HttpRequest get = new HttpRequest(base.resolve("languages"));
        get.addParameter("clientLocale", "en");
        assertEquals("GET clientLocale=en|null|", call(get, 200));

        final HttpPost jsonPost = new HttpPost(base.resolve("requestSession"));
        // Once an entity is set, addParameter goes into the query instead of the body. The charset
        // is appended to the given content type.
        jsonPost.setEntity("{\"a\":1}", "application/json");
        jsonPost.addParameter("authToken", "t");
        assertEquals("POST authToken=t|application/json; charset=UTF-8|{\"a\":1}", call(jsonPost, 200));

        final HttpDelete delete = new HttpDelete(base.resolve("missing"));
        // A DELETE without parameters sends neither a query nor a content type.
        assertEquals("DELETE null|null|", call(delete, 404));
    }
}
