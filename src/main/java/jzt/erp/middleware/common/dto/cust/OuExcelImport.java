/*
 * Carries one Excel import row that links a customer to an OU and a usage under a branch, holding
 * both the ids and their display names; every field is a plain string and stays null after the
 * no-arg constructor until set.
 */
package jzt.erp.middleware.common.dto.cust;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * OU关联客户Excel导入服务接收DTO模型
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class OuExcelImport implements Serializable {
    private String branchId;
    private String custId;
    private String custNo;
    private String custName;
    private String ouId;
    private String ouName;
    private String usageId;
    private String usageName;
}
