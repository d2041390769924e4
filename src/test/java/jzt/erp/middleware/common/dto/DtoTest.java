/*
 * Checks that spreadsheet import rows survive a full round trip with the same JSON text: parsed by
 * Jackson into the row type, written and read back with Java serialization in memory, then written
 * back out as JSON.
 */
package jzt.erp.middleware.common.dto;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import jzt.erp.middleware.common.dto.cust.OuExcelImport;
import jzt.erp.middleware.common.dto.prod.IoExcelImport;

import org.junit.jupiter.api.Test;

class DtoTest {

    /**
     * The strings are compared exactly, so the literal must list properties in the order Jackson
     * writes them. A type that is not Serializable fails at writeObject.
     */
    private static void assertCarried(String json, Class<?> type) throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(mapper.readValue(json, type));
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            assertEquals(json, mapper.writeValueAsString(in.readObject()));
        }
    }

    @Test
    void excelImportRowsKeepTheirValues() throws Exception {
        assertCarried("{\"branchId\":\"001\",\"custId\":\"K1\",\"custNo\":\"C001\",\"custName\":\"Alpha\","
                + "\"ouId\":\"OU1\",\"ouName\":\"East\",\"usageId\":\"U1\",\"usageName\":\"Sales\"}", OuExcelImport.class);
        assertCarried("{\"branchId\":\"001\",\"prodId\":\"P1\",\"prodNo\":\"N001\",\"prodName\":\"Aspirin\","
                + "\"ioId\":\"IO1\",\"ioName\":\"North\"}", IoExcelImport.class);
    }
}
