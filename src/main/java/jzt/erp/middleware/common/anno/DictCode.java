package jzt.erp.middleware.common.anno;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 字典注释
 */
@Documented
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface DictCode {
    /**
     * 字典编码
     */
    String value();

    /**
     * 持久化存放转义后的字典文本的字段名
     */
    String dictCodeTextFiled() default  "";
}
