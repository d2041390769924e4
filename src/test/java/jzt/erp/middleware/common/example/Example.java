/*
 * Helpers shared by the tests, plus a runnable demo. They open a session factory over a named
 * in-memory H2 database, run work in a committed transaction, build customers, and query with
 * condition maps. main saves two customers, then updates one to show the version and modify time
 * change. It then queries with an OR of AND groups and prints a customer as JSON.
 */
package jzt.erp.middleware.common.example;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import jzt.erp.middleware.common.util.PredicateHelper;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

/**
 * Saves, updates and queries customers on in-memory H2, then writes one as JSON.
 */
public class Example {

    /**
     * DB_CLOSE_DELAY=-1 keeps the in-memory database alive after its last connection closes, so
     * later sessions see the same rows. hbm2ddl create builds the Customer table when the factory
     * is built, and each name gives a separate database.
     */
    public static SessionFactory openSessionFactory(String dbName) {
        return new Configuration()
                .setProperty("hibernate.connection.url", "jdbc:h2:mem:" + dbName + ";DB_CLOSE_DELAY=-1")
                .setProperty("hibernate.hbm2ddl.auto", "create")
                .addAnnotatedClass(Customer.class)
                .buildSessionFactory();
    }

    /**
     * Writes are flushed at commit, so errors such as a stale version come from commit rather than
     * from the update inside work. Either way the exception reaches the caller.
     */
    public static void inTransaction(SessionFactory sessionFactory, Consumer<Session> work) {
        try (Session session = sessionFactory.openSession()) {
            session.beginTransaction();
            work.accept(session);
            session.getTransaction().commit();
        }
    }

    public static Customer customer(String branchId, String custNo, String custName) {
        Customer customer = new Customer();
        customer.setBranchId(branchId);
        customer.setCustNo(custNo);
        customer.setCustName(custName);
        return customer;
    }

    /**
     * The tests expect each map to be an AND of equalities and the list to be an OR of the maps.
     * Results are sorted by custNo so callers can compare lists exactly, and they are detached
     * once the session closes.
     */
    public static List<Customer> find(SessionFactory sessionFactory, List<Map<String, Object>> conditions) {
        try (Session session = sessionFactory.openSession()) {
            CriteriaBuilder criteriaBuilder = session.getCriteriaBuilder();
            CriteriaQuery<Customer> query = criteriaBuilder.createQuery(Customer.class);
            Root<Customer> root = query.from(Customer.class);
            // where joins the array elements with AND.
            query.where(PredicateHelper.build(root, criteriaBuilder, conditions).toArray(new Predicate[0]));
            return session.createQuery(query.orderBy(criteriaBuilder.asc(root.get("custNo")))).getResultList();
        }
    }

    private static void print(Customer c) {
        // Only called on persisted customers, whose createTime is expected to be filled; a null
        // one would throw at toInstant.
        System.out.printf("pk=%d version=%d lineId=%d branchId=%s custNo=%s createTime=%s%n",
                c.getPk(), c.getVersion(), c.getLineId(), c.getBranchId(), c.getCustNo(), c.getCreateTime().toInstant());
    }

    public static void main(String[] args) throws Exception {
        try (SessionFactory sessionFactory = openSessionFactory("example")) {
            Customer first = customer("001", "C001", "Alpha Pharmacy");
            Customer second = customer("002", "C002", "Beta Clinic");
            inTransaction(sessionFactory, session -> {
                session.persist(first);
                session.persist(second);
            });
            System.out.println("saved:");
            print(first);
            print(second);

            System.out.printf("before update: version=%d lastModifyTime=%s%n", first.getVersion(), first.getLastModifyTime().toInstant());
            // The sleep makes the new lastModifyTime differ from the one printed before.
            Thread.sleep(10);
            first.setCustName("Alpha Pharmacy Ltd");
            // update works on the detached first object and raises its version in place, so the
            // next line prints the new values.
            inTransaction(sessionFactory, session -> session.update(first));
            System.out.printf("after update: version=%d lastModifyTime=%s%n", first.getVersion(), first.getLastModifyTime().toInstant());

            System.out.println("found by (branchId=001 AND custNo=C001) OR (custNo=C002):");
            find(sessionFactory, List.of(Map.of("branchId", "001", "custNo", "C001"), Map.of("custNo", "C002")))
                    .forEach(Example::print);

            System.out.println("as JSON: " + new ObjectMapper().writeValueAsString(first));
        }
    }
}
