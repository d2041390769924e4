/*
 * Mapped superclass that gives subclasses their shared columns: a generated primary key, an
 * optimistic-lock version, creation and modification timestamps, a line id, a branch, a delete
 * flag, a note and a transient parent key. Each field except note starts non-null (pk 0, version
 * 1, both dates set at construction, lineId 666, empty branch, delete flag 0, fk 0). One set of
 * annotations on each field serves JPA/Hibernate, MyBatis-Plus, Spring Data Redis indexing, the
 * Swagger schema and the project's own tags together. The accessors are written by hand, and only
 * the fk setter carries an extra annotation.
 */
package jzt.erp.middleware.common.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.Version;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.jzt.wotu.data.annotation.ChangedIgnore;
import com.jzt.wotu.data.annotation.ModifyTime;
import com.jzt.wotu.data.annotation.SetParentId;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.GeneratedValue;
import javax.persistence.MappedSuperclass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import jzt.am.api.anntations.SubscribeRuleParam;
import jzt.erp.middleware.common.anno.PersonalityLabelTag;

import org.hibernate.annotations.CreationTimestamp;
import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.UpdateTimestamp;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.Id;
import org.springframework.data.redis.core.index.Indexed;

@MappedSuperclass
public class MiddlewareBaseEntity implements Serializable {

    /**
     * 主键
     */
    @TableId(value = "PK")
    @Schema(title = "主键")
    @ChangedIgnore
    @Id
    @javax.persistence.Id
    @GenericGenerator(name = "custom_id", strategy = "com.jzt.wotu.data.jpa.IdGenerator")
    @GeneratedValue(generator = "custom_id")
    @Indexed
    @PersonalityLabelTag(category = {1, 2, 3})
    private long pk = 0;

    /**
     * 版本
     */
    @Version
    @javax.persistence.Version
    @Schema(title = "版本号")
    @ChangedIgnore
    @PersonalityLabelTag(category = {1, 2, 3})
    private Integer version = 1;

    /**
     * 时间戳
     */
    @Schema(title = "最后修改时间")
    @ModifyTime
    @JsonFormat(timezone = "GMT+8")
    @Temporal(value = TemporalType.TIMESTAMP)
    @UpdateTimestamp
    @PersonalityLabelTag(category = {1, 2, 3})
    private Date lastModifyTime = new Date();


    /**
     * 创建日期
     */
    @ChangedIgnore
    @JsonFormat(timezone = "GMT+8")
    @CreatedDate
    @Temporal(value = TemporalType.TIMESTAMP)
    @CreationTimestamp
    @PersonalityLabelTag(category = {1, 2, 3})
    private Date createTime = new Date();

    @ChangedIgnore
    @PersonalityLabelTag(category = {1, 2, 3})
    private Integer lineId = 666;


    /**
     * 公司标识
     */
    @Schema(title = "公司标识", maxLength = 3, minLength = 3, required = true)
    @Indexed
    @PersonalityLabelTag(category = {1, 2, 3})
    @SubscribeRuleParam
    private String branchId = "";

    /**
     * 删除标识
     */
    @Schema(title = "删除标识")
    @Indexed
    @PersonalityLabelTag(category = {1, 2, 3})
    private Integer deleteFlag = 0;

    @Schema(title = "备注")
    @PersonalityLabelTag(category = {1, 2, 3})
    private String note;

    @Schema(title = "外键")
    @ChangedIgnore
    @Transient
    @PersonalityLabelTag(category = {1, 2, 3})
    private Long fk = 0L;

    /**
     * The annotation names the "fk" property; the body assigns the argument as given, so passing
     * null leaves fk null.
     */
    @SetParentId(FK = "fk")
    public void setFk(Long fk) {
        this.fk = fk;
    }

    /**
     * pk is a primitive long, so an instance reads 0 rather than null until an id is set.
     */
    public long getPk() {
        return pk;
    }

    public Integer getVersion() {
        return version;
    }

    public Date getLastModifyTime() {
        return lastModifyTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Integer getLineId() {
        return lineId;
    }

    public String getBranchId() {
        return branchId;
    }

    public Integer getDeleteFlag() {
        return deleteFlag;
    }

    public String getNote() {
        return note;
    }

    public Long getFk() {
        return fk;
    }

    public void setPk(final long pk) {
        this.pk = pk;
    }

    /**
     * Version is the value checked for optimistic locking by both MyBatis-Plus and JPA, so
     * overwriting it changes what an update compares against.
     */
    public void setVersion(final Integer version) {
        this.version = version;
    }

    /**
     * Applies the same GMT+8 time zone on the setter as on the field.
     */
    @JsonFormat(timezone = "GMT+8")
    public void setLastModifyTime(final Date lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }

    @JsonFormat(timezone = "GMT+8")
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setLineId(final Integer lineId) {
        this.lineId = lineId;
    }

    /**
     * The schema declares exactly three characters and marks it required, yet this setter checks
     * nothing and the default is an empty string.
     */
    public void setBranchId(final String branchId) {
        this.branchId = branchId;
    }

    public void setDeleteFlag(final Integer deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    /**
     * Note has no default, so it is the one field that stays null until set.
     */
    public void setNote(final String note) {
        this.note = note;
    }
}
