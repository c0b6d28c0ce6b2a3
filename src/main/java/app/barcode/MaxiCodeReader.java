/*
 * Decodes a MaxiCode symbol that fills the image on its own. The image's black matrix is resampled
 * into a fixed 30 by 33 module grid, and the zxing Decoder reads that grid. The text, raw bytes
 * and any error-correction level become a Result with no result points, and reset has nothing to
 * clear.
 */
package app.barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.maxicode.decoder.Decoder;

import java.util.Map;

public final class MaxiCodeReader implements Reader {

    private static final int MATRIX_WIDTH = 30;
    private static final int MATRIX_HEIGHT = 33;
    private static final ResultPoint[] NO_POINTS = new ResultPoint[0];

    private final Decoder decoder = new Decoder();

    /**
     * Throws NotFoundException when the image has no black pixels, since getEnclosingRectangle
     * then returns null; otherwise each grid cell takes the pixel nearest the centre of its share
     * of that rectangle.
     */
    private static BitMatrix extractBitMatrix(BitMatrix image) throws NotFoundException {
        int[] enclosingRectangle = image.getEnclosingRectangle();
        if (enclosingRectangle == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        int left = enclosingRectangle[0];
        int top = enclosingRectangle[1];
        int width = enclosingRectangle[2];
        int height = enclosingRectangle[3];

        BitMatrix bits = new BitMatrix(MATRIX_WIDTH, MATRIX_HEIGHT);
        for (int y = 0; y < MATRIX_HEIGHT; y++) {
            int iy = ((y * height + height / 2) / MATRIX_HEIGHT) + top;
            for (int x = 0; x < MATRIX_WIDTH; x++) {
                // Odd rows are shifted right by half a module, because MaxiCode rows are
                // staggered. With a 300-pixel-wide box, x=0 reads column 5 on even rows and column
                // 10 on odd rows; x=29 on an odd row computes 300, which min clamps to 299 so the
                // read stays inside the box.
                int ix = Math.min((x * width + width / 2 + ((y & 0x01) * width / 2)) / MATRIX_WIDTH, width - 1) + left;
                if (image.get(ix, iy)) {
                    bits.set(x, y);
                }
            }
        }
        return bits;
    }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws NotFoundException, ChecksumException, FormatException {
        // The sampler counts every black pixel as part of the symbol, so decoding goes on only
        // when the caller declares a pure barcode; null hints, or a map without that key, end the
        // call here.
        if (hints == null || !hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            throw NotFoundException.getNotFoundInstance();
        }

        BitMatrix bits = extractBitMatrix(image.getBlackMatrix());
        DecoderResult decoderResult = decoder.decode(bits, hints);
        Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), NO_POINTS,
                BarcodeFormat.MAXICODE);

        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }

        return result;
    }

    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
        // Passes null hints, so this overload always reaches the pure-barcode check in
        // decode(image, hints) and throws NotFoundException.
        return decode(image, null);
    }

    @Override
    public void reset() {
        // do nothing
    }
}
