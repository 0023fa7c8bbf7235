/*
 * Declares an abstract byte source with nested variants: one backed by a range of a byte array, an
 * empty one, a concatenation, a character view and a slice. Each variant's only behavior here is
 * its toString text. The array-backed form renders its bytes through BaseEncoding.b and Ascii.e,
 * and the empty form extends it with a fixed label.
 */
package com.google.common.io;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.annotations.J2ktIncompatible;
import com.google.common.base.Ascii;

/**
 * The J2ktIncompatible and GwtIncompatible marks keep this class out of those Guava build targets.
 */
@ElementTypesAreNonnullByDefault
@J2ktIncompatible
@GwtIncompatible
public abstract class ByteSource {

    public class AsCharSource extends CharSource {
        public final String toString() {
            throw null;
        }
    }

    public static class ByteArrayByteSource extends ByteSource {
        /**
         * a is the backing array, and b and c bound the range that is used. The constructor sets b
         * to 0 and c to the array length, so the whole array is covered.
         */
        public final int c;
        public final int b;
        public final byte[] a;

        public ByteArrayByteSource(byte[] bArr) {
            this.a = bArr;
            this.b = 0;
            this.c = bArr.length;
        }

        public String toString() {
            BaseEncoding baseEncoding = BaseEncoding.b;
            int i = this.c;
            byte[] bArr = this.a;
            // The array, the start b and the bound c are passed to BaseEncoding.b, and the encoded
            // text is then passed through Ascii.e before it is wrapped in the label. An empty
            // array gives the label with encoded empty input.
            return "ByteSource.wrap(" + Ascii.e(baseEncoding.c(this.b, i, bArr)) + ")";
        }
    }

    public static final class ConcatenatedByteSource extends ByteSource {
        public final String toString() {
            return "ByteSource.concat(" + null + ")";
        }
    }

    public static final class EmptyByteSource extends ByteArrayByteSource {
        static {
            new EmptyByteSource(new byte[0]);
        }

        /**
         * The array goes to the ByteArrayByteSource constructor, which reads its length at once,
         * so a null array throws a NullPointerException there.
         */
        public EmptyByteSource(byte[] bArr) {
            super(bArr);
        }

        public final String toString() {
            return "ByteSource.empty()";
        }
    }

    public final class SlicedByteSource extends ByteSource {
        public final String toString() {
            throw null;
        }
    }
}
