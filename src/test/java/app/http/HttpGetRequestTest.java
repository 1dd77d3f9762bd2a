/*
 * Checks HttpGetRequest against a local HTTPS MockWebServer. One test confirms the method, the
 * query built from the URL plus the parameters, a custom header, and the returned status and body.
 * The other confirms that an error status surfaces as an IOException. Setup and teardown swap the
 * JVM-wide default SSL socket factory, so each test must restore it.
 */
package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpGetRequestTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * Captured at construction so that tearDown can put back the default that setUp replaces.
     */
    private final SSLSocketFactory jvmDefault = HttpsURLConnection.getDefaultSSLSocketFactory();

    @Before
    public void setUp() throws IOException {
        HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName("localhost").build();
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false);
        // The client side trusts only the generated localhost certificate. Connections that use
        // HttpsURLConnection's default factory can therefore reach the mock server over TLS.
        HttpsURLConnection.setDefaultSSLSocketFactory(new HandshakeCertificates.Builder()
                .addTrustedCertificate(certificate.certificate()).build().sslSocketFactory());
        server.start();
    }

    @After
    public void tearDown() throws IOException {
        HttpsURLConnection.setDefaultSSLSocketFactory(jvmDefault);
        server.shutdown();
    }

    @Test
    public void getSendsParamsAndHeadersAndReadsTheBody() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"settings_version\":3}"));
        Map<String, String> params = new LinkedHashMap<>();
        params.put("build_version", "7");
        // The null value is expected to appear as an empty value, instance=. LinkedHashMap fixes
        // the order as build_version, then instance, after the URL's own app=1.
        params.put("instance", null);
        HttpGetRequest request = new HttpGetRequest(server.url("/settings?app=1").toString(), params);
        request.headers.put("X-CRASHLYTICS-API-KEY", "key");

        HttpResponse response = request.execute();

        RecordedRequest recorded = server.takeRequest();
        assertEquals("GET", recorded.getMethod());
        assertEquals("/settings?app=1&build_version=7&instance=", recorded.getPath());
        assertEquals("key", recorded.getHeader("X-CRASHLYTICS-API-KEY"));
        assertEquals(200, response.code);
        assertEquals("{\"settings_version\":3}", response.body);
    }

    @Test
    public void anErrorStatusReachesTheCallerAsAnException() {
        server.enqueue(new MockResponse().setResponseCode(404));
        HttpGetRequest request = new HttpGetRequest(server.url("/missing").toString(), Map.of());

        // The queued 404 has no body. execute must throw rather than return a response carrying
        // that code.
        assertThrows(IOException.class, request::execute);
    }
}
