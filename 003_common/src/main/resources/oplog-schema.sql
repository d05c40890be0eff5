-- Operation-log schema (PostgreSQL): the tables and columns that OplogServiceImpl and OpLogDaoImpl read and
-- write when an operation log is added, updated and completed (update of an asynchronous operation).
-- Every statement may be run again: existing tables, rows and indexes are kept.

CREATE SCHEMA IF NOT EXISTS iam;

-- one row per operation; sno is the UUID that OplogService.add returns as the log id
CREATE TABLE IF NOT EXISTS iam.operation_log (
    sno                   VARCHAR(64) PRIMARY KEY,
    type                  VARCHAR(32),
    operation_id          VARCHAR(128),
    result                VARCHAR(32),
    terminal_ip           VARCHAR(96),
    level                 VARCHAR(32),
    start_time            TIMESTAMP,
    end_time              TIMESTAMP,
    fail_code             VARCHAR(64),
    failure_cause_en      TEXT,
    failure_cause_ch      TEXT,
    detail_info_en        TEXT,
    detail_info_ch        TEXT,
    method                VARCHAR(16),
    url                   TEXT,
    -- request_content, response_content and extra_data hold AES-encrypted text; each *_salt holds its salt as hex
    request_content       TEXT,
    request_content_salt  VARCHAR(128),
    response_content      TEXT,
    response_content_salt VARCHAR(128),
    extra_data            TEXT,
    extra_data_salt       VARCHAR(128),
    user_id               VARCHAR(64),
    user_name             VARCHAR(256),
    org_id                VARCHAR(64),
    component_id          VARCHAR(32),
    component_name        VARCHAR(128),
    resource_name         VARCHAR(256),
    resource_id           VARCHAR(128),
    task_id               VARCHAR(128)
);

-- an asynchronous operation is completed by its task id
CREATE INDEX IF NOT EXISTS operation_log_task_id_idx ON iam.operation_log (task_id);

-- user back end of IAM: 'db' (users in tbl_iam_user) or 'keystone' (users in authinfo)
CREATE TABLE IF NOT EXISTS iam.backend (
    backend VARCHAR(32) NOT NULL
);

INSERT INTO iam.backend (backend) SELECT 'db' WHERE NOT EXISTS (SELECT 1 FROM iam.backend);

-- users of the 'db' back end
CREATE TABLE IF NOT EXISTS iam.tbl_iam_user (
    userid     INTEGER PRIMARY KEY,
    username   VARCHAR(256),
    loginorgid VARCHAR(64)
);

-- users of the 'keystone' back end
CREATE TABLE IF NOT EXISTS iam.authinfo (
    userid   VARCHAR(64) PRIMARY KEY,
    username VARCHAR(256),
    orgid    VARCHAR(64)
);
