package app.security.cert;

import app.nullability.NotNull;
import app.nullability.Nullable2;

import java.security.cert.X509Certificate;

/**
 * 证书转换器
 */

public interface CertificateTransformer {
    /**
     * 对证书做转换，可能返回 null。
     */
    @Nullable2
    X509Certificate transform(@NotNull X509Certificate certificate);
}
