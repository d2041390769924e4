/*
 * Serializable set of four string ids for branch, OU, customer and usage; the all-args constructor
 * takes them in the order branchId, ouId, custId, usageId.
 */
package jzt.erp.middleware.common.dto.cust;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class BranchIdOuIdCustIdUsageId implements Serializable {

    private String branchId;

    private String ouId;

    private String custId;

    private String usageId;
}
