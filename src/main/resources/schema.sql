CREATE TABLE IF NOT EXISTS farm (
    id INT AUTO_INCREMENT PRIMARY KEY,
    front_location VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS base_box (
    id INT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS base_floor (
    id INT AUTO_INCREMENT PRIMARY KEY,
    farm_id INT,
    floor_name VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS base_room (
    id INT AUTO_INCREMENT PRIMARY KEY,
    farm_id INT,
    floor_id INT,
    box_id VARCHAR(64),
    alias VARCHAR(64),
    room_name VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS base_telecom_room (
    device_id VARCHAR(64) PRIMARY KEY,
    device_name VARCHAR(64),
    device_room VARCHAR(64),
    farm_id INT
);

CREATE TABLE IF NOT EXISTS egg_farm (
    id INT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS egg_house (
    id INT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS egg_data (
    id INT AUTO_INCREMENT PRIMARY KEY,
    t_cur DOUBLE,
    h_r INT,
    wtr_tdy DOUBLE,
    ft_do_tal_tdy DOUBLE,
    co2 DOUBLE,
    i INT,
    upload_time DATETIME,
    f_n INT,
    f_v INT,
    f_lv INT,
    t_s INT,
    t_t INT,
    h_t INT,
    ht_l INT
);

CREATE TABLE IF NOT EXISTS sys_day_water (
    id INT AUTO_INCREMENT PRIMARY KEY,
    farm_id INT,
    room_id INT,
    value DOUBLE,
    create_time DATETIME
);

CREATE TABLE IF NOT EXISTS sys_month_water (
    month_water_id INT AUTO_INCREMENT PRIMARY KEY,
    id VARCHAR(64),
    value VARCHAR(32),
    create_time DATETIME,
    room_id INT,
    increase_value VARCHAR(32),
    farm_id INT
);

CREATE TABLE IF NOT EXISTS sys_power (
    id INT AUTO_INCREMENT PRIMARY KEY,
    farm_id INT,
    room_id INT,
    value DOUBLE,
    create_time DATETIME
);

CREATE TABLE IF NOT EXISTS sys_fodder (
    id INT AUTO_INCREMENT PRIMARY KEY,
    farm_id INT,
    floor_id INT,
    value INT,
    create_time DATETIME
);

CREATE TABLE IF NOT EXISTS sys_humidity (
    id INT AUTO_INCREMENT PRIMARY KEY,
    room_id INT,
    value DOUBLE,
    create_time DATETIME
);

CREATE TABLE IF NOT EXISTS sys_temperature (
    id INT AUTO_INCREMENT PRIMARY KEY,
    room_id INT,
    value DOUBLE,
    create_time DATETIME
);

CREATE TABLE IF NOT EXISTS sys_telecom (
    id INT AUTO_INCREMENT PRIMARY KEY,
    farm_id INT,
    timestamp DATETIME,
    temp VARCHAR(32),
    stc INT,
    rssi INT,
    humi INT,
    device_id VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS sys_telecom_event (
    id INT AUTO_INCREMENT PRIMARY KEY,
    farm_id INT,
    device_id VARCHAR(64),
    event_time DATETIME
);

CREATE TABLE IF NOT EXISTS env_day (
    id INT AUTO_INCREMENT PRIMARY KEY,
    farm_id INT,
    add_date DATETIME,
    cod VARCHAR(32),
    ad VARCHAR(32),
    ph VARCHAR(32),
    ws VARCHAR(32)
);

CREATE TABLE IF NOT EXISTS env_hour (
    id INT AUTO_INCREMENT PRIMARY KEY,
    farm_id INT,
    qn VARCHAR(64),
    st VARCHAR(32),
    cn VARCHAR(32),
    mn VARCHAR(64),
    datetime DATETIME,
    hxxyl_zx VARCHAR(32),
    hxxyl_zd VARCHAR(32),
    hxxyl_pj VARCHAR(32),
    hxxylzt VARCHAR(32),
    ad_zx VARCHAR(32),
    ad_zd VARCHAR(32),
    ad_pj VARCHAR(32),
    adzt VARCHAR(32),
    ph_zx VARCHAR(32),
    ph_zd VARCHAR(32),
    ph_pj VARCHAR(32),
    phzt VARCHAR(32),
    ws_zx VARCHAR(32),
    ws_zd VARCHAR(32),
    ws_pj VARCHAR(32),
    wszt VARCHAR(32),
    add_time DATETIME
);

CREATE TABLE IF NOT EXISTS base_warning_info (
    id INT AUTO_INCREMENT PRIMARY KEY,
    farm_id INT,
    alarm_type INT,
    level_name VARCHAR(32),
    warning_time DATETIME,
    msg VARCHAR(255)
);
