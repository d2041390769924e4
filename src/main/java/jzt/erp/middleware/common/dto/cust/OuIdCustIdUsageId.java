/*
 * Serializable set of OU, customer and usage ids with no branch; the all-args constructor takes
 * them in the order ouId, custId, usageId.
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
public class OuIdCustIdUsageId implements Serializable {

    private String ouId;

    private String custId;

    private String usageId;
}
