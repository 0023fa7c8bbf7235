/*
 * Supplies the file attribute used when creating temporary files, chosen by an index fixed at
 * construction. Index 0 turns the set returned by com.google.android.gms.common.a_2.t() into a
 * POSIX permission attribute, and any other index fails with an IOException.
 */
package com.google.common.io;

import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.PosixFilePermissions;

public final class b_2 implements TempFileCreator.JavaNioCreator.PermissionSupplier {
    public final int a;

    public b_2(int i) {
        this.a = i;
    }

    public final FileAttribute get() throws IOException {
        switch (this.a) {
            case 0:
                TempFileCreator.JavaNioCreator.PermissionSupplier permissionSupplier = TempFileCreator.JavaNioCreator.b;
                return PosixFilePermissions.asFileAttribute(com.google.android.gms.common.a_2.t());
            default:
                TempFileCreator.JavaNioCreator.PermissionSupplier permissionSupplier2 = TempFileCreator.JavaNioCreator.b;
                // The message includes the default FileSystem's string form, so the error names
                // the file system in use.
                IOException iOException = new IOException("unrecognized FileSystem type " + FileSystems.getDefault());
                throw iOException;
        }
    }
}
