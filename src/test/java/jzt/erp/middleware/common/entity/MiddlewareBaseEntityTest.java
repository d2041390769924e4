/*
 * Exercises the shared entity base through the example customer on in-memory H2, covering
 * persisting, versioned updates, GMT+8 JSON dates and annotations read by reflection. The
 * persistence test builds its own session factory, which recreates the table, and closes it
 * through try-with-resources.
 */
package jzt.erp.middleware.common.entity;

import static jzt.erp.middleware.common.example.Example.customer;
import static jzt.erp.middleware.common.example.Example.inTransaction;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.lang.reflect.Field;
import java.util.Date;

import javax.persistence.OptimisticLockException;

import jzt.erp.middleware.common.anno.DictCode;
import jzt.erp.middleware.common.anno.PersonalityLabelTag;
import jzt.erp.middleware.common.example.Customer;
import jzt.erp.middleware.common.example.Example;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.jupiter.api.Test;

class MiddlewareBaseEntityTest {

    @Test
    void persistsInitialValuesAndVersionsUpdates() throws Exception {
        try (SessionFactory sessionFactory = Example.openSessionFactory("entity")) {
            Customer first = customer("001", "C001", "Alpha");
            Customer second = customer("002", "C002", "Beta");
            // fk is set to 5 before persisting, yet the reloaded row must read 0.
            first.setFk(5L);
            inTransaction(sessionFactory, session -> {
                session.persist(first);
                session.persist(second);
            });
            assertNotEquals(0L, first.getPk());
            assertNotEquals(first.getPk(), second.getPk());

            Customer stored;
            // The row is loaded in a separate session, so stored is a distinct copy that still
            // holds version 1 once first is updated.
            try (Session session = sessionFactory.openSession()) {
                stored = session.get(Customer.class, first.getPk());
            }
            // A new row is expected to start at version 1, lineId 666 and deleteFlag 0, with
            // createTime matching to the millisecond.
            assertEquals(1, stored.getVersion());
            assertEquals(666, stored.getLineId());
            assertEquals(0, stored.getDeleteFlag());
            assertEquals("001", stored.getBranchId());
            assertEquals(first.getCreateTime().getTime(), stored.getCreateTime().getTime());
            assertEquals(0L, stored.getFk());

            Date before = first.getLastModifyTime();
            // The sleep lets the clock move, so the new lastModifyTime can be strictly after the
            // saved one.
            Thread.sleep(5);
            first.setCustName("Alpha Ltd");
            inTransaction(sessionFactory, session -> session.update(first));
            // Updating the detached first object raises its version from 1 to 2 in place.
            assertEquals(2, first.getVersion());
            assertTrue(first.getLastModifyTime().after(before));

            // stored still carries version 1 while the row is at 2, so saving it must fail with an
            // optimistic lock error at commit.
            stored.setCustName("stale");
            assertThrows(OptimisticLockException.class, () -> inTransaction(sessionFactory, session -> session.update(stored)));
        }
    }

    @Test
    void writesAndReadsDatesInGmt8() throws Exception {
        Customer customer = customer("001", "C001", "Alpha");
        // new Date(0) is midnight UTC, which must be written as 08:00 at +08:00, and 1000 ms gives
        // 08:00:01.
        customer.setCreateTime(new Date(0));
        customer.setLastModifyTime(new Date(1000));
        ObjectMapper mapper = new ObjectMapper();
        String json = mapper.writeValueAsString(customer);
        assertTrue(json.contains("\"createTime\":\"1970-01-01T08:00:00.000+08:00\""), json);
        assertTrue(json.contains("\"lastModifyTime\":\"1970-01-01T08:00:01.000+08:00\""), json);

        Customer read = mapper.readValue(json, Customer.class);
        assertEquals(new Date(0), read.getCreateTime());
        assertEquals(new Date(1000), read.getLastModifyTime());
    }

    @Test
    void annotationsAreReadableAtRunTime() throws Exception {
        // Every field the base class declares must carry PersonalityLabelTag with categories 1, 2
        // and 3. A field without it makes getAnnotation return null and the loop throws.
        for (Field field : MiddlewareBaseEntity.class.getDeclaredFields()) {
            assertArrayEquals(new int[] {1, 2, 3}, field.getAnnotation(PersonalityLabelTag.class).category(), field.getName());
        }
        DictCode dictCode = Customer.class.getDeclaredField("custNo").getAnnotation(DictCode.class);
        assertEquals("CUST_NO", dictCode.value());
        // Only value is given on custNo, so the other element is expected to read as an empty
        // string.
        assertEquals("", dictCode.dictCodeTextFiled());
    }
}
