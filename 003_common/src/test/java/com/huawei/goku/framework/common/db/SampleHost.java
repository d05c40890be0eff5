/*
 * A JPA entity for table sample_host with a database-generated id and two string columns of at
 * most 64 characters. HibernateDaoTest saves, reads, updates and deletes it through SampleHostDao.
 */
package com.huawei.goku.framework.common.db;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A host record kept through Hibernate, as a library caller maps its own entities.
 */
@Entity
@Table(name = "sample_host")
public class SampleHost {
    /**
     * The id stays null until save, when the database assigns it through an identity column.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Column(name = "name", length = 64)
    private String name;

    @Column(name = "ip", length = 64)
    private String ip;

    /**
     * Hibernate needs the no-argument constructor to build instances from rows.
     */
    public SampleHost() {
    }

    public SampleHost(String name, String ip) {
        this.name = name;
        this.ip = ip;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }
}
