/*
 * Turns a list of attribute-to-value maps into one JPA Criteria predicate, returned alone in a
 * list so callers can append further predicates.
 */
package jzt.erp.middleware.common.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

public class PredicateHelper {

    /**
     * Builds a single predicate: the entries of each map are combined with AND,
     * and the resulting groups are combined with OR.
     */
    public static <T> List<Predicate> build(Root<T> root, CriteriaBuilder criteriaBuilder, List<Map<String, Object>> conditions) {
        // An empty list is rejected too, not only null.
        if (conditions == null || conditions.isEmpty())
            throw new IllegalArgumentException("Parameter conditions must not be null");

        List<Predicate> orList = new ArrayList<>();

        for (Map<String, Object> combinations : conditions) {
            // An empty map gives and() with no arguments, which JPA treats as true, so that group
            // matches every row.
            List<Predicate> andList = new ArrayList<>();
            for (Map.Entry<String, Object> parameter : combinations.entrySet()) {
                // Keys must name attributes of T. For example, [{status:1, type:"A"}, {status:2}]
                // becomes (status=1 AND type='A') OR status=2.
                andList.add(criteriaBuilder.equal(root.get(parameter.getKey()), parameter.getValue()));
            }
            orList.add(criteriaBuilder.and(andList.toArray(new Predicate[0])));
        }

        List<Predicate> predicateList = new ArrayList<>();
        predicateList.add(criteriaBuilder.or(orList.toArray(new Predicate[0])));

        return predicateList;
    }
}
