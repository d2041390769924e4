/*
 * Minimal entity for the tests and the demo that adds a customer number and name to the columns it
 * inherits from the base.
 */
package jzt.erp.middleware.common.example;

import javax.persistence.Entity;

import jzt.erp.middleware.common.anno.DictCode;
import jzt.erp.middleware.common.entity.MiddlewareBaseEntity;

import lombok.Getter;
import lombok.Setter;

/**
 * 示例客户实体: the caller's side of the mapped superclass.
 */
@Getter
@Setter
@Entity
public class Customer extends MiddlewareBaseEntity {
    @DictCode("CUST_NO")
    private String custNo;
    private String custName;
}
