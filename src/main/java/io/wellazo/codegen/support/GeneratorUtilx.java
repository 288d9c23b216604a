/*
 * Prepares output directories and checks target files for the generators. initDir requires the
 * module directory and its source subdirectory to exist already, and throws SystemException
 * otherwise. It then creates the package directories and the layer directory as needed and returns
 * the layer path. getPkgPath turns a dotted package name into a slash-separated path, and
 * throwIfFileExist throws when a path is already present.
 */
package io.wellazo.codegen.support;

import io.wellazo.core.exception.SystemException;

import java.io.File;

import org.springframework.util.StringUtils;

/**
 * 代码生成器支持
 */
public class GeneratorUtilx {


    /**
     * 初始化生成代码的目录
     *
     * @param moudlePath 主目录
     * @param sourcePath 文件目录
     * @param pkg        包名
     * @param layer      层名
     */
    public static String initDir(String moudlePath, String sourcePath, String pkg, String layer) {
        File moudleDir = new File(moudlePath);
        if (!moudleDir.exists()) {
            throw new SystemException(moudlePath + " not exist.");
        }


        // For module "/work/app", source "src/main/java", package "io.x" and layer "dao", the
        // returned path is "/work/app/src/main/java/io/x/dao".
        sourcePath = moudlePath + "/" + sourcePath;
        File sourceDir = new File(sourcePath);

        if (!sourceDir.exists()) {
            throw new SystemException(sourcePath + " not exist.");
        }

        String pkgPath = sourcePath + "/" + getPkgPath(pkg);
        //append pkg dir to sourcePath
        File pkgDir = new File(pkgPath);
        if (!pkgDir.exists()) {
            // mkdirs creates every missing package level. The layer directory below can use mkdir
            // because its parent exists by this point.
            pkgDir.mkdirs();
        }

        String layerPath = pkgPath + "/" + layer;

        File layerDir = new File(layerPath);
        if (!layerDir.exists()) {
            layerDir.mkdir();
        }

        return layerPath;
    }

    /**
     * 包名转为包的目录名
     *
     * @param pkg 包名
     * @return 目录名
     */
    static String getPkgPath(String pkg) {
        // A null or empty package is rejected here, so the source root itself is never treated as
        // the package directory.
        if (StringUtils.isEmpty(pkg)) {
            throw new SystemException("pkg:" + pkg + " must not be null");
        }

        // Dots become path separators with no trailing slash, e.g. "io.wellazo.x" gives
        // "io/wellazo/x".
        String[] arr = pkg.split("\\.");

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < arr.length; i++) {
            sb.append(arr[i]);

            if (i < arr.length - 1) {
                sb.append("/");
            }
        }

        return sb.toString();
    }

    /**
     * Throws SystemException whenever anything exists at the path, whether it is a file or a
     * directory. The message names the path.
     */
    public static void throwIfFileExist(String filePath) {
        File file = new File(filePath);

        if(file.exists()){
            throw new SystemException(String.format("file exist:%s,please delete it,try again!",filePath));
        }
    }
}
