package com.jzt.wotu.data.jpa;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicLong;

import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.id.IdentifierGenerator;

/**
 * Stand-in for the maker's id generator, which no registry serves: hands out a new unique long
 * for every entity, counting up from the clock's milliseconds at class load.
 */
public class IdGenerator implements IdentifierGenerator {

    private static final AtomicLong NEXT = new AtomicLong(System.currentTimeMillis());

    @Override
    public Serializable generate(SharedSessionContractImplementor session, Object object) {
        return NEXT.incrementAndGet();
    }
}
