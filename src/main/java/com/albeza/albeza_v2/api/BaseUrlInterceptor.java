/*
 * OkHttp interceptor that rewrites each request's URL through NetUtil. When the rewritten URL
 * needs certificate checking, it sends the request on a separate client that trusts only one
 * certificate, instead of passing it down the chain. The certificate is the one NetUtil gives for
 * that URL, or AppConstants.certificateChain if that is empty. Only the URL-specific case also
 * limits host names to the list held by RetrofitManager. The builder passed in is the one this
 * interceptor is installed on, so each TLS client is cloned from it and must have this interceptor
 * taken out.
 */
package com.albeza.albeza_v2.api;

import android.text.TextUtils;

import com.albeza.albeza_v2.constant.AppConstants;
import com.orhanobut.logger.Logger;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

import java.io.IOException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class BaseUrlInterceptor implements Interceptor {
    private static final String TAG = "BaseUrlInterceptor";
    /**
     * Builder of the client this interceptor belongs to. It serves as the template for the
     * per-request TLS client.
     */
    private OkHttpClient.Builder builder;

    public BaseUrlInterceptor(OkHttpClient.Builder builder) {
        this.builder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // 替换请求域名；https 请求同时替换证书并校验域名

        Request request = chain.request();
        String oldUrl = request.url().toString();
        Request.Builder newBuilder = request.newBuilder();
        newBuilder.url(changeUrl(oldUrl));
        // The URL is read back from a built request, so the check below sees exactly the URL
        // OkHttp will send.
        String newUrl = newBuilder.build().url().toString();
        if (NetUtil.isHttpsVerifier(newUrl)) {
            // Removing this interceptor from the cloned client stops the inner call from coming
            // back here, rewriting the URL again and building yet another client without end.
            OkHttpClient.Builder tlsBuilder = builder.build().newBuilder();
            tlsBuilder.interceptors().remove(this);
            tlsBuilder.networkInterceptors().remove(this);
            // An empty replacement certificate means the default certificate chain is used and the
            // client's existing host name check stays in place.
            if (TextUtils.isEmpty(NetUtil.getReplaceCer(newUrl))) {
                X509TrustManager trustManager = getTrustManager(AppConstants.certificateChain);
                tlsBuilder.sslSocketFactory(getSSLSocketFactory(AppConstants.certificateChain), trustManager);

            } else {
                try {

                    X509TrustManager trustManager = getTrustManager(NetUtil.getReplaceCer(newUrl));
                    tlsBuilder.sslSocketFactory(getSSLSocketFactory(NetUtil.getReplaceCer(newUrl)), trustManager);
                    // A host is accepted only if it is non-empty and exactly matches an entry in
                    // the allowed list. A host missing from the list fails the handshake.
                    tlsBuilder.hostnameVerifier(new HostnameVerifier() {
                        @Override
                        public boolean verify(String hostname, SSLSession session) {
                            if (TextUtils.isEmpty(hostname))
                                return false;

                            return Arrays.asList(RetrofitManager.getInstance().getVERIFY_HOST_NAME_ARRAY())
                                    .contains(hostname);
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();

                    Logger.d(("===========intercept(Chain chain) ---> " + "网络异常请求加载了" + e.getMessage().toString()));
                    // Any failure, including the RuntimeException from the trust helpers, is
                    // wrapped as IOException so OkHttp reports it as a failed call.
                    throw new IOException(e);
                }
            }

            // The separate client's response is returned directly, and the rest of the original
            // chain is skipped for this request.
            return tlsBuilder.build().newCall(newBuilder.build()).execute();
        } else {
            Logger.d("===========intercept(Chain chain) " + "正常逻辑，域名不替换，证书不替换");
        }
        // Path without the TLS check: the normal chain continues with only the URL replaced.
        return chain.proceed(newBuilder.build());
    }

    /**
     * Builds a TLS context whose only trust source is the given certificate.
     */
    private SSLSocketFactory getSSLSocketFactory(String cer) {
        //设置https请求证书
        try {
            X509TrustManager trustManager = getTrustManager(cer);

            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    /**
     * Loads the certificate text into an empty in-memory key store, using its subject name as the
     * alias. It returns the first X509 trust manager built over that store, and any failure
     * becomes a RuntimeException.
     */
    private X509TrustManager getTrustManager(String cer) {
        try {
            X509Certificate certificate = getX509Certificate(cer);
            String alias = certificate.getSubjectX500Principal().getName();

            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null);
            keyStore.setCertificateEntry(alias, certificate);

            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            for (TrustManager tm : trustManagerFactory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
            throw new IllegalStateException("No X509TrustManager available");
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    X509Certificate getX509Certificate(String cer) throws IOException, CertificateException {
        // The certificate text is written to an okio buffer as UTF-8 and parsed as one X.509
        // certificate.
        return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate((new Buffer()).writeUtf8(cer).inputStream());
    }

    public String changeUrl(String oldUrl) {
        return NetUtil.getReplaceUrl(oldUrl);
    }
}
