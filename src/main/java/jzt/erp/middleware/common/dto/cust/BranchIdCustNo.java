/*
 * Serializable pair of a branch id and a customer number, with Lombok getters, setters and no-arg
 * and all-args constructors.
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
public class BranchIdCustNo implements Serializable {
    private String branchId;
    private String custNo;
}
