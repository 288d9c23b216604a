/*
 * Runs each generation task of the example User generator against a fresh temporary project tree
 * and checks the output by substring. Each test gets new api and server modules under a JUnit
 * temporary folder, so no run sees another's files. The static helpers are shared with the SQL
 * generator test. Two further tests cover the refusal to regenerate an existing file and how the
 * parent package is derived.
 */
package io.wellazo.codegen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import io.wellazo.codegen.config.ProjectGeneratorConfig;
import io.wellazo.core.exception.SystemException;
import io.wellazo.example.UserCodeGenerator;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * 各生成任务 经示例的CodeGeneratorTemplate子类运行
 */
public class CodeGeneratorTemplateTest {

    /**
     * The rule gives each test a new empty folder and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private CodeGeneratorTemplate template;

    @Before
    public void setUp() {
        // Runs before each test, once the temporary folder exists.
        template = newUserCodeGenerator(folder.getRoot());
    }

    /** 在root下建api和server模块 返回生成User代码的模版 */
    public static CodeGeneratorTemplate newUserCodeGenerator(File root) {
        // These source roots must exist before generating, because directory setup refuses a
        // missing module or source directory. server/src/main/resources is not made here, yet
        // generateForAll still expects User.sql under it.
        for (String sourcePath : new String[]{"api/src/main/java", "server/src/main/java", "server/src/test/java"}) {
            new File(root, sourcePath).mkdirs();
        }
        ProjectGeneratorConfig projectConfig = new ProjectGeneratorConfig();
        // Module paths are built by string concatenation with no trailing slash.
        projectConfig.setMoudleApiPath(root + "/api");
        projectConfig.setMoudleServerPath(root + "/server");
        // The entity, package and model name come from UserCodeGenerator. Only the module paths
        // come from projectConfig.
        return new UserCodeGenerator(projectConfig);
    }

    /**
     * Decodes as UTF-8, the same encoding the file parser writes.
     */
    public static String read(File root, String path) throws IOException {
        return new String(Files.readAllBytes(new File(root, path).toPath()), StandardCharsets.UTF_8);
    }

    private String read(String path) throws IOException {
        return read(folder.getRoot(), path);
    }

    @Test
    public void generateForModel() throws IOException {
        template.generateForModel();
        // Package com.example.user maps to the com/example/user path, and the model goes into its
        // model subpackage in the api module.
        String model = read("api/src/main/java/com/example/user/model/User.java");
        // The expected text uses \n line endings and four-space indents, so the templates must
        // produce exactly these.
        assertTrue(model.contains("@Table(name = \"t_user\")\npublic class User {"));
        // User's @Column gives no name, so the column is named after the field. Length 32 and
        // nullable=false come from the annotation.
        assertTrue(model.contains("@Id\n    @Column(name = \"id\", length = 32, nullable = false)\n    private String id;"));
        // Date is not in java.lang, so its type name stays fully qualified.
        assertTrue(model.contains("public void setCreateTime(java.util.Date createTime) {"));
    }

    @Test
    public void generateForModelQuery() throws IOException {
        template.generateForModelQuery();
        String query = read("api/src/main/java/com/example/user/model/UserQuery.java");
        assertTrue(query.contains("public class UserQuery {\n\n    private String id;"));
        assertTrue(query.contains("public Integer getAge() {"));
    }

    @Test
    public void generateForDao() throws IOException {
        template.generateForDao();
        // The id field's type, String, becomes the repository's second type argument.
        assertTrue(read("server/src/main/java/com/example/user/dao/UserDao.java")
                .contains("public interface UserDao extends JpaRepository<User, String> {"));
    }

    @Test
    public void generateForService() throws IOException {
        template.generateForService();
        // The service interface goes to the api module. The implementation and its test go to the
        // server module.
        assertTrue(read("api/src/main/java/com/example/user/service/UserService.java").contains("User get(String id);"));
        // Query properties are copied onto the probe in field declaration order, age before
        // createTime.
        assertTrue(read("server/src/main/java/com/example/user/service/UserServiceImpl.java")
                .contains("probe.setAge(query.getAge());\n        probe.setCreateTime(query.getCreateTime());"));
        assertTrue(read("server/src/test/java/com/example/user/service/UserServiceImplTest.java")
                .contains("assertSame(user, new UserServiceImpl(userDao).get(\"1\"));"));
    }

    @Test
    public void generateForController() throws IOException {
        template.generateForController();
        assertTrue(read("server/src/main/java/com/example/user/controller/UserController.java")
                .contains("public class UserController implements UserControllerApi {"));
        assertTrue(read("server/src/test/java/com/example/user/controller/UserControllerTest.java")
                .contains("assertSame(user, new UserController(userService).get(\"1\"));"));
        assertTrue(read("api/src/main/java/com/example/user/controller/UserControllerApi.java")
                .contains("@RequestMapping(\"/user\")\npublic interface UserControllerApi {"));
    }

    @Test
    public void generateForAll() {
        // The SQL script is the only one of the ten expected files outside a Java source root.
        template.generateForAll();
        String[] files = {"api/src/main/java/com/example/user/model/User.java", "api/src/main/java/com/example/user/model/UserQuery.java",
                "server/src/main/java/com/example/user/dao/UserDao.java", "api/src/main/java/com/example/user/service/UserService.java",
                "server/src/main/java/com/example/user/service/UserServiceImpl.java", "server/src/test/java/com/example/user/service/UserServiceImplTest.java",
                "server/src/main/java/com/example/user/controller/UserController.java", "server/src/test/java/com/example/user/controller/UserControllerTest.java",
                "api/src/main/java/com/example/user/controller/UserControllerApi.java", "server/src/main/resources/scripts/User.sql"};
        for (String file : files) {
            // The path is the assertion message, so a failure names the missing file.
            assertTrue(file, new File(folder.getRoot(), file).isFile());
        }
    }

    @Test
    public void existingFileIsNotOverwritten() throws IOException {
        // The first run creates the DAO. The second must throw without touching it.
        template.generateForDao();
        File dao = new File(folder.getRoot(), "server/src/main/java/com/example/user/dao/UserDao.java");
        // Replaces the content so that any regeneration would be detectable.
        Files.write(dao.toPath(), "edited".getBytes(StandardCharsets.UTF_8));
        try {
            template.generateForDao();
            fail();
        } catch (SystemException e) {
            assertTrue(e.getMessage().startsWith("file exist:"));
        }
        // The content is unchanged, so the existence check ran before anything was written.
        assertEquals("edited", read("server/src/main/java/com/example/user/dao/UserDao.java"));
    }

    @Test
    public void parentPackageDropsLastSegment() {
        // An anonymous subclass with an empty generate is enough to reach getParentPackage.
        AbstractJavaCodeGenerator generator = new AbstractJavaCodeGenerator() {
            public void generate() {
            }
        };
        // The last dot segment is dropped. A package with no dot gives an empty string.
        assertEquals("io.wellazo", generator.getParentPackage("io.wellazo.user"));
        assertEquals("", generator.getParentPackage("user"));
        try {
            // An empty package is refused with the same message that getPkgPath gives in
            // GeneratorUtilxTest.
            generator.getParentPackage("");
            fail();
        } catch (SystemException e) {
            assertEquals("pkg: must not be null", e.getMessage());
        }
    }
}
