/*
 * Serializable pair of an IO id and a product id, with Lombok getters, setters and both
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
public class IoIdProdId implements Serializable {

    private String ioId;

    private String prodId;
}
