/*
 * Contract for generators: calling generate() runs one complete generation pass.
 */
package io.wellazo.codegen;

/**
 * 代码生成器
 */
public interface CodeGenerator {
    public void generate();
}
