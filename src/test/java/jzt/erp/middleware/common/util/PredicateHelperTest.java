/*
 * Checks how condition maps become query filters against three saved customers: all keys in one
 * map must match, and a row matching any map is returned. An empty map matches all rows, while a
 * null or empty list must throw. The rows are saved once for the whole class, and the factory is
 * closed after all tests.
 */
package jzt.erp.middleware.common.util;

import static jzt.erp.middleware.common.example.Example.customer;
import static jzt.erp.middleware.common.example.Example.find;
import static jzt.erp.middleware.common.example.Example.inTransaction;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import jzt.erp.middleware.common.example.Customer;
import jzt.erp.middleware.common.example.Example;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PredicateHelperTest {

    private static SessionFactory sessionFactory;

    @BeforeAll
    static void saveRows() {
        sessionFactory = Example.openSessionFactory("predicates");
        inTransaction(sessionFactory, session -> {
            session.persist(customer("001", "C001", "Alpha"));
            session.persist(customer("001", "C002", "Beta"));
            session.persist(customer("002", "C003", "Gamma"));
        });
    }

    @AfterAll
    static void close() {
        sessionFactory.close();
    }

    private static List<String> custNos(List<Map<String, Object>> conditions) {
        return find(sessionFactory, conditions).stream().map(Customer::getCustNo).collect(Collectors.toList());
    }

    @Test
    void andInsideMapOrAcrossMaps() {
        // C002 is in branch 001 with that number, and C003 matches the second map. C001 is in
        // branch 001 but fails custNo, so it is left out.
        assertEquals(List.of("C002", "C003"),
                custNos(List.of(Map.of("branchId", "001", "custNo", "C002"), Map.of("custNo", "C003"))));
        assertEquals(List.of("C001", "C002", "C003"), custNos(List.of(Map.of())));
        try (Session session = sessionFactory.openSession()) {
            var criteriaBuilder = session.getCriteriaBuilder();
            var root = criteriaBuilder.createQuery(Customer.class).from(Customer.class);
            // One real map plus one empty map must still yield a single predicate for where.
            assertEquals(1, PredicateHelper.build(root, criteriaBuilder, List.of(Map.of("custNo", "C001"), Map.of())).size());
        }
    }

    @Test
    void nullOrEmptyConditionsAreRefused() {
        // The exception comes out of find, for null and for an empty list alike.
        assertThrows(IllegalArgumentException.class, () -> custNos(null));
        assertThrows(IllegalArgumentException.class, () -> custNos(List.of()));
    }
}
