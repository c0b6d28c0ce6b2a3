package app.security.cert;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.security.cert.X509Certificate;

/**
 * 证书转换器
 */

public interface CertificateTransformer {
    /**
     * 对证书做转换，可能返回 null。
     */
    @Nullable
    X509Certificate transform(@NotNull X509Certificate certificate);
}
