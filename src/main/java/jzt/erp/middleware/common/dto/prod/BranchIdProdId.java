/*
 * Serializable pair of a branch id and a product id, with Lombok getters, setters and both
 * constructors.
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
public class BranchIdProdId implements Serializable {

    private String branchId;

    private String prodId;
}
