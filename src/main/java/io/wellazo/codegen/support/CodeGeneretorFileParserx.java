/*
 * Renders a FreeMarker template, read from the given reader with the parameter map, into memory.
 * Only then does it write the result as UTF-8 to the target path, creating any missing parent
 * directories. An I/O or template failure comes out as an unchecked SystemException that names the
 * target path.
 */
package io.wellazo.codegen.support;

import io.wellazo.core.exception.SystemException;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import freemarker.template.Configuration;
import freemarker.template.Template;
import freemarker.template.TemplateException;

/**
 * 模版解析 生成文件
 */
public class CodeGeneretorFileParserx {

    /**
     * 用参数渲染模版 以UTF-8写入文件 缺少的父目录一并创建
     *
     * @param tplReader 模版
     * @param paramMap  模版参数
     * @param filePath  生成文件路径
     */
    public static void parse(BufferedReader tplReader, Map<String, Object> paramMap, String filePath) {
        // The file's last path segment also serves as the template name, so FreeMarker error
        // messages refer to the file being generated.
        File file = new File(filePath);
        // 先渲染 再写文件 模版出错时不留下半成品
        StringWriter content = new StringWriter();
        // The try-with-resources closes the caller's reader whether rendering succeeds or fails,
        // so the reader can't be reused after this call.
        try (BufferedReader reader = tplReader) {
            new Template(file.getName(), reader, new Configuration(Configuration.VERSION_2_3_34)).process(paramMap, content);
            // The result of mkdirs is ignored. If the directory can't be made, the write below
            // throws an IOException, which is reported like any other failure.
            file.getParentFile().mkdirs();
            // With no open options, an existing file is truncated and overwritten, so any refusal
            // to overwrite has to happen before parse is called.
            Files.write(file.toPath(), content.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException | TemplateException e) {
            // The message joins the target path and the cause's message, e.g. "generate
            // file:out/User.java failed,<reason>". The parser test matches this prefix.
            throw new SystemException(String.format("generate file:%s failed,%s", filePath, e.getMessage()));
        }
    }
}
