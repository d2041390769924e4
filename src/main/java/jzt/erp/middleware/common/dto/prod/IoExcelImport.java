/*
 * Carries one Excel import row that links a product to an IO under a branch, with both ids and
 * display names; all fields are strings, null until set.
 */
package jzt.erp.middleware.common.dto.prod;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 敞口关联产品Excel导入服务接收DTO模型
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class IoExcelImport implements Serializable {
    private String branchId;
    private String prodId;
    private String prodNo;
    private String prodName;
    private String ioId;
    private String ioName;
}
