/*
 * Serializable set of branch, IO and product ids; Lombok's all-args constructor takes them in the
 * order branchId, ioId, prodId.
 */
package jzt.erp.middleware.common.dto.prod;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class BranchIdIoIdProdId implements Serializable {

    private String branchId;

    private String ioId;

    private String prodId;
}
