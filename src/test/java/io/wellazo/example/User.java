package io.wellazo.example;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 示例实体 代码按它的元数据生成
 */
@Entity
@Table(name = "t_user")
public class User {

    /** 主键 */
    @Id
    @Column(length = 32, nullable = false)
    private String id;

    /** 名字 */
    private String name;

    /** 年龄 */
    private Integer age;

    /** 创建时间 */
    private Date createTime;
}
